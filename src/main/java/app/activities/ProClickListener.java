/*
 * Maps Pro screen clicks either to a plan choice or to leaving. Kinds 1 and 2 become plan index 0
 * or 1, the value kept in activity.selectedPlanIndex and shown by the radios. Every other kind
 * goes to onBackAction.
 */
package app.activities;

import android.view.View;

import app.databinding.ActivityProBinding;
import app.subscription.AnalyticsLogger;

import com.talvovan.speedtestx.R;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

/**
 * Clicks of the Pro screen: kind 0 close, 1 the monthly plan, 2 the annual plan, 3 proceed (go on
 * without subscribing, like close). Choosing the plan already chosen does nothing.
 */
public final class ProClickListener implements View.OnClickListener {
    public final ProActivity activity;
    public final int kind;

    public ProClickListener(ProActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            case 2: {
                // Example: tapping annual while monthly is chosen gives index 1, finds 0 != 1,
                // logs SUBSCR_YEARLY_CLICK and selects 1. A second annual tap matches and returns
                // at once.
                int planIndex = kind == 1 ? 0 : 1;
                if (activity.selectedPlanIndex != planIndex) {
                    AnalyticsLogger.logEvent(planIndex == 0 ? "SUBSCR_MONTHLY_CLICK" : "SUBSCR_YEARLY_CLICK");
                    selectPlan(activity, planIndex);
                }
                return;
            }
            default:
                activity.onBackAction();
        }
    }

    /** Selects plan 0 (monthly) or 1 (yearly): the radios, then the subscribe label. */
    public static void selectPlan(ProActivity activity, int planIndex) {
        // The index is stored before the redraw, and refreshSubscriptionState runs last, after the
        // radios. The two radios always get opposite images, so exactly one looks selected.
        activity.selectedPlanIndex = planIndex;
        ActivityProBinding binding = activity.getBinding();
        binding.monthlyRadio.setImageResource(planIndex == 0 ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
        binding.yearlyRadio.setImageResource(planIndex == 0 ? R.drawable.ic_radio_unselected : R.drawable.ic_radio_selected);
        activity.refreshSubscriptionState();
    }
}
