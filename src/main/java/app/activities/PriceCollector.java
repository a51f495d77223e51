/*
 * Runs as a coroutine body on the Pro screen. invoke suspends in productList.collect for as long
 * as the calling scope lives, and each emitted map goes through showPrices. showPrices writes the
 * map, both plans' price text and trial lines, then refreshes the subscribe label only after all
 * of those fields are set.
 */
package app.activities;

import android.view.View;
import android.widget.TextView;

import app.databinding.ActivityProBinding;

import com.talvovan.speedtestx.R;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects BillingManager.productList into the Pro screen: the product map, each plan's price and
 * free-trial line (monthlyPrice / yearlyPrice keep the trial lengths), then the subscribe label. No
 * plan is chosen here: the user picks one (subscribe before that asks for a plan). An empty map
 * leaves the screen as it is.
 */
public final class PriceCollector implements Function2<Object, Object, Object> {
    public final ProActivity activity;

    public PriceCollector(ProActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The value of invoke is whatever collect returns, so the caller suspends here until the
        // flow ends or the scope is cancelled.
        return activity.getBillingManager().productList.collect((products, completion) -> {
            showPrices((Map) products);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }

    private void showPrices(Map products) {
        ProActivity activity = this.activity;
        // The map is stored before the empty check, so an empty emission still replaces any
        // earlier products held by the activity.
        activity.productDetailsMap = products;
        if (products.isEmpty()) {
            return;
        }
        ActivityProBinding binding = activity.getBinding();
        // The pair's first item is the label's price text and its second is the trial length kept
        // in monthlyPrice. The yearly plan repeats the same steps with its own product id and
        // period.
        Pair monthly = ProActivity.extractPriceAndPeriod(activity, "monthly_subscription", "P1M");
        binding.monthlyPriceText.setText((String) monthly.getFirst());
        activity.monthlyPrice = (String) monthly.getSecond();
        showTrial(binding.trialBadge, activity.monthlyPrice);
        Pair yearly = ProActivity.extractPriceAndPeriod(activity, "yearly_subscription", "P1Y");
        binding.yearlyPriceText.setText((String) yearly.getFirst());
        activity.yearlyPrice = (String) yearly.getSecond();
        showTrial(binding.trialText, activity.yearlyPrice);
        activity.refreshSubscriptionState();
    }

    private void showTrial(TextView trialLine, String trialDays) {
        // An empty trial string hides the line instead of formatting a trial with no length. Any
        // other value is put into free_trial_days, e.g. 7 shows the seven-day text.
        if (trialDays.isEmpty()) {
            trialLine.setVisibility(View.GONE);
            return;
        }
        trialLine.setVisibility(View.VISIBLE);
        trialLine.setText(activity.getString(R.string.free_trial_days, trialDays));
    }
}
