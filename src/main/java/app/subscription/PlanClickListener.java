/*
 * Handles clicks in the subscription plans panel, and kind selects the behavior: 0 selects the
 * monthly plan, 1 the yearly plan, and any other value runs the action button. Selecting a plan
 * records it in the shared SubscriptionController.selectedPlan, swaps the radio images and
 * refreshes the buttons. The action button reads that selection and the product map loaded by
 * PlanLoadCoroutine, then buys, changes or manages a subscription through BillingManager.
 */
package app.subscription;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.ProductDetails;

import common.ExitDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PlansBinding;

import app.billing.BillingManager;
import app.billing.SubscriptionState;
import app.util.SystemHelper;
import app.util.ViewUtils;

import java.util.Map;

public final class PlanClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionController controller;
    public final ExitDialogBinding binding;
    public final BillingManager billing;

    public PlanClickListener(SubscriptionController controller, ExitDialogBinding binding, BillingManager billing, int type) {
        this.kind = type;
        this.controller = controller;
        this.binding = binding;
        this.billing = billing;
    }

    /**
     * Used for the action button: kind is fixed at 2, which falls to the default branch of
     * onClick.
     */
    public PlanClickListener(SubscriptionController controller, BillingManager billing, ExitDialogBinding binding) {
        this.kind = 2;
        this.controller = controller;
        this.billing = billing;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SubscriptionController subscriptionController = this.controller;

                // Clicking the plan that is already selected does nothing, so the event is logged
                // and the buttons refreshed only on an actual change.
                if (subscriptionController.selectedPlan != 0) {
                    AnalyticsLogger.logEvent("SUBSCR_MONTHLY_CLICK");

                    ExitDialogBinding dialogBinding = this.binding;
                    BillingManager manager = this.billing;

                    subscriptionController.selectedPlan = 0;
                    PlansBinding plans = dialogBinding.plans;
                    // The two radio drawables are swapped between the rows; case 1 assigns them
                    // the other way round.
                    plans.monthlyRadio.setImageResource(2131165312);
                    plans.yearlyRadio.setImageResource(2131165313);
                    subscriptionController.updateButtons(dialogBinding, manager);
                }
                return;
            }
            case 1: {
                SubscriptionController subscriptionController = this.controller;

                if (subscriptionController.selectedPlan != 1) {
                    AnalyticsLogger.logEvent("SUBSCR_YEARLY_CLICK");

                    ExitDialogBinding dialogBinding = this.binding;
                    BillingManager manager = this.billing;

                    subscriptionController.selectedPlan = 1;
                    PlansBinding plans = dialogBinding.plans;
                    plans.monthlyRadio.setImageResource(2131165313);
                    plans.yearlyRadio.setImageResource(2131165312);
                    subscriptionController.updateButtons(dialogBinding, manager);
                }
                return;
            }
            default: {
                SubscriptionController controller = this.controller;
                // PlanLoadCoroutine sets this map; while it is null or empty, the click has no
                // effect.
                Map products = controller.productMap;

                if (products != null) {
                    if (!products.isEmpty()) {
                        int selectedPlan = controller.selectedPlan;

                        BillingManager billing = this.billing;

                        String key = "monthly_subscription";

                        // Any selection other than 0 looks up the yearly product, including the
                        // unset -1; the -1 case is rejected just below, before the product is
                        // used.
                        if (selectedPlan != 0) {
                            key = "yearly_subscription";
                        }
                        ProductDetails product = (ProductDetails) products.get(key);

                        Activity activity = controller.activity;

                        // An unset selection only logs and shows a message, even if a yearly
                        // product was found above.
                        if (controller.selectedPlan == -1) {
                            AnalyticsLogger.logEvent("SUBSCR_SELECT_PLAN");

                            key = activity.getString(2131886428);
                            ViewUtils.showToast(activity, key);
                        } else {
                            if (product == null) {
                                String missingText = activity.getString(2131886434);
                                ViewUtils.showToast(activity, missingText);
                            } else {
                                String buttonText = this.binding.plans.actionButton.getText().toString();
                                String ownedLabel = activity.getString(2131886151);

                                // updateButtons puts this same label on the button when the
                                // current subscription matches the selected plan, so the text
                                // comparison detects that state. In that case the Play Store
                                // subscription page opens with the product id and package name as
                                // the sku and package query values, instead of a purchase.
                                if (Intrinsics.areEqual(buttonText, ownedLabel)) {
                                    String packageName = activity.getPackageName();
                                    String manageUrl = "https://play.google.com/store/account/subscriptions?sku=" + product.productId + "&package=" + packageName;

                                    SystemHelper.openUrl(activity, manageUrl);
                                    return;
                                }
                                // An empty productId in the current subscription state leads to a
                                // new purchase; a non-empty one is handled as a plan change, which
                                // requires isUpdateSupported.
                                if (Intrinsics.areEqual(((SubscriptionState) billing.subscriptionFlow.getValue()).productId, "")) {
                                    if (controller.selectedPlan == 0) {
                                        AnalyticsLogger.logEvent("MONTHLY_PURCHASE");
                                    } else {
                                        AnalyticsLogger.logEvent("YEARLY_PURCHASE");
                                    }
                                    billing.launchSubscription(activity, product);
                                    return;
                                }
                                if (billing.isUpdateSupported()) {
                                    if (controller.selectedPlan == 0) {
                                        AnalyticsLogger.logEvent("MONTHLY_UPDATE_PURCHASE");
                                    } else {
                                        AnalyticsLogger.logEvent("YEARLY_UPDATE_PURCHASE");
                                    }
                                    billing.launchSubscriptionUpdate(activity, product);
                                    return;
                                }
                                // Reached when a different productId is on record and updates are
                                // not supported; only a message is shown.
                                key = activity.getString(2131886121);
                                ViewUtils.showToast(activity, key);
                                return;
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
