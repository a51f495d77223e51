/*
 * A hand-built view binding holding direct references to the exit dialog's views; getRoot returns
 * the outer LinearLayout. plans is the nested binding of the included plan card, so the card's
 * views are reached through it rather than through this class.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.PlansBinding;

/**
 * View binding of the exit dialog (layout 2131492925): the native-ad container, the plan card, and
 * the two actions (cancelAction cancels, exitAction confirms the exit).
 */
public final class ExitDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout adLayout;
    public final PlansBinding plans;
    public final TextView cancelAction;
    public final TextView exitAction;

    public ExitDialogBinding(LinearLayout root, LinearLayout adLayout, PlansBinding plans, TextView cancelAction, TextView exitAction) {
        this.root = root;
        this.adLayout = adLayout;
        this.plans = plans;
        this.cancelAction = cancelAction;
        this.exitAction = exitAction;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
