package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import screens.PlansBinding;

/**
 * View binding of the exit dialog (layout 2131492925): the native-ad container, the plan card, and
 * the two actions (action1 cancels, action0 confirms the exit).
 */
public final class ScreenBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout adLayout;
    public final PlansBinding plans;
    public final TextView action1;
    public final TextView action0;

    public ScreenBinding(LinearLayout root, LinearLayout adLayout, PlansBinding plans, TextView action1, TextView action0) {
        this.root = root;
        this.adLayout = adLayout;
        this.plans = plans;
        this.action1 = action1;
        this.action0 = action0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
