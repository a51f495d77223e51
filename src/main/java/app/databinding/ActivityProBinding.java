/*
 * Holder of the Pro screen's views, filled only through its constructor; it sets no text or state
 * itself, so plan selection, prices and trial lines are all driven by the screen code through
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the Pro screen (layout 2131492896): close, the monthly and annual plans with their
 * radio and price, the trial lines (trialBadge under monthly, trialText under yearly), proceed and
 * subscribe.
 */
public final class ActivityProBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * One radio image per plan; the binding keeps no record of which plan is selected.
     */
    public final ImageView monthlyRadio;
    public final ImageView yearlyRadio;
    public final ShapeableImageView closeButton;
    /**
     * The clickable rows of the two plans, separate from their radio images.
     */
    public final LinearLayout monthlyButton;
    public final LinearLayout annualButton;
    /**
     * Price texts show whatever the layout holds until screen code sets them.
     */
    public final TextView monthlyPriceText;
    public final TextView trialBadge;
    /**
     * Two separate action texts, proceed and subscribe, each wired by screen code.
     */
    public final TextView proceedButton;
    public final TextView subscribeButton;
    public final TextView yearlyPriceText;
    public final TextView trialText;

    public ActivityProBinding(ConstraintLayout root, ImageView monthlyRadio, ImageView yearlyRadio, ShapeableImageView closeButton,
                              LinearLayout monthlyButton, LinearLayout annualButton, TextView monthlyPriceText, TextView trialBadge,
                              TextView proceedButton, TextView subscribeButton, TextView yearlyPriceText, TextView trialText) {
        this.root = root;
        this.monthlyRadio = monthlyRadio;
        this.yearlyRadio = yearlyRadio;
        this.closeButton = closeButton;
        this.monthlyButton = monthlyButton;
        this.annualButton = annualButton;
        this.monthlyPriceText = monthlyPriceText;
        this.trialBadge = trialBadge;
        this.proceedButton = proceedButton;
        this.subscribeButton = subscribeButton;
        this.yearlyPriceText = yearlyPriceText;
        this.trialText = trialText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
