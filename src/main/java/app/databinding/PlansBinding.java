/*
 * Holds the two subscription options of a plan card, each with its own option row, radio image,
 * price text and trial text, plus the subscribe text that acts as a button. The monthly and yearly
 * sets are parallel. The constructor takes both radios, then both option rows, then price and
 * trial per plan, so swapping two matching views compiles but crosses the plans.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the plan card (the exit dialog's include 2131296611): the monthly and yearly
 * options with their radio, price and trial line, and the subscribe button (actionButton).
 */
public final class PlansBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView monthlyRadio;
    public final ImageView yearlyRadio;
    public final LinearLayout monthlyOption;
    public final LinearLayout yearlyOption;
    /**
     * A ConstraintLayout inside the root, distinct from it.
     */
    public final ConstraintLayout plansContainer;
    public final TextView monthlyPriceText;
    public final TextView monthlyTrialText;
    /**
     * A TextView, not a Button, so click handling is set on the text view itself.
     */
    public final TextView actionButton;
    public final TextView yearlyPriceText;
    public final TextView yearlyTrialText;

    public PlansBinding(ConstraintLayout root, ImageView monthlyRadio, ImageView yearlyRadio, LinearLayout monthlyOption,
                        LinearLayout yearlyOption, ConstraintLayout plansContainer, TextView monthlyPriceText,
                        TextView monthlyTrialText, TextView actionButton, TextView yearlyPriceText, TextView yearlyTrialText) {
        this.root = root;
        this.monthlyRadio = monthlyRadio;
        this.yearlyRadio = yearlyRadio;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.plansContainer = plansContainer;
        this.monthlyPriceText = monthlyPriceText;
        this.monthlyTrialText = monthlyTrialText;
        this.actionButton = actionButton;
        this.yearlyPriceText = yearlyPriceText;
        this.yearlyTrialText = yearlyTrialText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
