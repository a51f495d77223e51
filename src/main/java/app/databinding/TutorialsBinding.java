/*
 * Holds the tutorial views: the page pager, five indicator views, the next and skip text buttons
 * and an ad frame. The five indicators are separate fields rather than a list, so a caller marking
 * the current page picks the field by index itself. Everything comes in built; the constructor
 * only stores it in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of the tutorials layout (layout 2131492897). nextButton finishes the tutorials and
 * shows "next" or, on the last page, "get started"; skipButton moves one page on.
 */
public final class TutorialsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adFrame;
    public final TextView nextButton;
    public final TextView skipButton;
    /**
     * indicator1 to indicator5 are plain Views, so showing which one is current means changing a
     * background or state on the View itself.
     */
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final View indicator4;
    public final View indicator5;
    public final ViewPager2 pager;

    public TutorialsBinding(ConstraintLayout root, LinearLayout adFrame, TextView nextButton, TextView skipButton,
                            View indicator1, View indicator2, View indicator3, View indicator4, View indicator5,
                            ViewPager2 pager) {
        this.root = root;
        this.adFrame = adFrame;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.indicator5 = indicator5;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
