/*
 * Routes clicks for several screens through one listener class. The constructor stores a kind code
 * and two objects. onClick switches on that code and casts owner and payload to whatever fragment,
 * activity, view holder or adapter that kind expects. Kinds 0 and 3 launch share tasks on the
 * view's lifecycle scope, 1 and 5 reset a search field, 2 starts a speed test through the ad
 * controller, and 4 regenerates a password in the view model. Kind 6 drives the subscription
 * purchase flow, while 7, 8 and the default branch handle list-row taps. A mismatched kind and
 * object pair fails with ClassCastException at click time.
 */
package app.screens;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.databinding.WifiDetailsBinding;
import app.databinding.SpeedTestBinding;
import app.config.RemoteFlags;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;

import app.billing.BillingManager;
import app.util.KeyboardHelper;
import app.billing.LanguageModel;
import app.billing.SubscriptionState;
import app.util.SystemHelper;
import app.util.ViewUtils;
import app.databinding.ServerSelectBinding;
import app.databinding.ActivityLanguageBinding;
import app.databinding.ActivityProBinding;
import app.databinding.HistoryDetailBinding;
import app.databinding.PasswordGeneratorBinding;
import app.network.PasswordViewModel;
import app.network.WifiPassScreenState;
import app.data.PasswordRepository;
import app.scan.PasswordConfig;
import app.scan.SpeedTestResult;
import models.Server;
import app.subscription.AnalyticsLogger;
import app.ui.SelectionCallback;
import app.wifi.CharSets;
import app.screens2.DetailHolder;
import app.screens2.ServerAdapter;
import app.screens2.ServerHolder;
import app.screens2.PagedDetailAdapter;
import app.screens2.LanguageAdapter;
import app.screens2.LanguageHolder;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.android.billingclient.api.ProductDetails;
import app.actions.StartTestAction;

/**
 * Holds no state beyond its three final fields, so one instance can stay attached to a view; each
 * click re-reads the owner's current state rather than anything captured earlier.
 */
public final class ActionClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    /**
     * Receiver of the action, whose required type depends on kind: HistoryDetailFragment for 0,
     * ProActivity for 6, and a view holder for 7, 8 and the default branch.
     */
    public final Object owner;
    /**
     * Second object the action needs: a view binding for most kinds, or for row taps the adapter
     * that owns the row.
     */
    public final Object payload;

    /**
     * Arguments come in the order owner, kind, payload, which differs from the field order; owner
     * and payload are both Object, so swapping them still compiles and only fails at click time.
     */
    public ActionClickListener(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment) this.owner;
                // The view lifecycle's scope cancels the sharing coroutine when the fragment's
                // view is destroyed, not only when the fragment itself goes away.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(historyDetailFragment.getViewLifecycleOwner().getLifecycle());
                HistoryDetailBinding detailBinding = (HistoryDetailBinding) this.payload;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadShareUriLambda(detailBinding, historyDetailFragment, null));
                return;
            case 1:
                ((KeyboardHelper) ((Lazy) ((ServerSelectFragment) this.owner).keyboardHelper).getValue()).hideKeyboard((EditText) ((ServerSelectBinding) this.payload).searchInput);
                ((EditText) ((ServerSelectBinding) this.payload).searchInput).setText("");
                return;
            case 2:
                SpeedTestFragment speedTestFragment = (SpeedTestFragment) this.owner;
                // With no connection, the test is not reset and only a toast is shown. When
                // online, the test is reset with false before the ad load, and StartTestAction
                // gets control after the ad step.
                if (speedTestFragment.networkInfo.getValue().isOnline()) {
                    speedTestFragment.resetTest(false);
                    // The ad flag is true only when RemoteFlags.V is set and this fragment has not yet
                    // displayed an ad.
                    speedTestFragment.getAdLoadController().loadAd(speedTestFragment.requireActivity(), RemoteFlags.V && !speedTestFragment.isAdDisplayed, "start", "OVERALL_PREF", RemoteFlags.q, new StartTestAction(speedTestFragment, 1, (SpeedTestBinding) this.payload));
                    return;
                } else {
                    ViewUtils.showToast(speedTestFragment.requireActivity(), speedTestFragment.getString(2131886371));
                    return;
                }
            case 3:
                WifiDetailsFragment wifiDetailsFragment = (WifiDetailsFragment) this.owner;
                // Uses the same scope as kind 0, so ShareWifiDetailsTask is cancelled when the
                // details view is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(wifiDetailsFragment.getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareWifiDetailsTask(wifiDetailsFragment, null, (WifiDetailsBinding) this.payload));
                return;
            case 4:
                PasswordGeneratorFragment passwordGeneratorFragment = (PasswordGeneratorFragment) this.owner;
                PasswordViewModel settingsViewModel = (PasswordViewModel) ((Lazy) passwordGeneratorFragment.viewModel).getValue();
                PasswordGeneratorBinding generatorBinding = (PasswordGeneratorBinding) this.payload;
                // The four toggles are read at click time. With all of them off, the pool built
                // below stays empty and the generated password is the empty string.
                boolean isChecked = generatorBinding.uppercaseToggle.isChecked();
                boolean isChecked2 = generatorBinding.lowercaseToggle.isChecked();
                boolean isChecked3 = generatorBinding.digitsToggle.isChecked();
                boolean isChecked4 = generatorBinding.symbolsToggle.isChecked();
                WifiPassScreenState state = (WifiPassScreenState) settingsViewModel.mutableState.getValue();
                // getClass() serves only as a null check on the old config before it is replaced.
                // The new length comes from the current screen state's counter.
                settingsViewModel.config.getClass();
                settingsViewModel.config = new PasswordConfig(isChecked, isChecked2, isChecked3, isChecked4, state.counter);
                PasswordViewModel currentViewModel = (PasswordViewModel) ((Lazy) passwordGeneratorFragment.viewModel).getValue();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = currentViewModel.mutableState;
                Object expected;
                WifiPassScreenState previous;
                String password;
                // regenerate the password until the state update wins the compare-and-set
                do {
                    // Each retry re-reads the latest state and draws a brand-new password, so a
                    // concurrent update to the flow causes a discarded password rather than a lost
                    // update.
                    expected = stateFlow.getValue();
                    previous = (WifiPassScreenState) expected;
                    PasswordConfig config = currentViewModel.config;
                    PasswordRepository generator = currentViewModel.repository;
                    generator.getClass();
                    Intrinsics.checkNotNullParameter(config, "config");
                    CharSets charSets = generator.charSets;
                    java.util.List pool = new ArrayList();
                    if (config.useUpperCase) {
                        pool.addAll(charSets.upperCase);
                    }
                    if (config.useLowerCase) {
                        pool.addAll(charSets.lowerCase);
                    }
                    if (config.useNumbers) {
                        pool.addAll(charSets.digits);
                    }
                    if (config.useSymbols) {
                        pool.addAll(charSets.symbols);
                    }
                    java.util.List characters = pool;
                    if (characters.isEmpty()) {
                        password = "";
                    } else {
                        Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
                        int passwordLength = config.length;
                        // IntRange(1, length) gives one iteration per character; for example,
                        // length 12 gives 12 draws. A length below 1 makes the range empty, and
                        // the password is then empty.
                        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, passwordLength);
                        // collectionSizeOrDefault returns the range's size when it is known,
                        // otherwise 10; the value is used only to presize the list.
                        int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        Iterator iterator = range.iterator();
                        // A new SecureRandom is created for each attempt of the retry loop.
                        SecureRandom random = new SecureRandom();
                        // one random character from the pool per position
                        while (iterator.hasNext()) {
                            iterator.next();
                            if (characters.isEmpty()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            // The index is drawn uniformly from 0 up to, but not including,
                            // characters.size().
                            Character character = (Character) characters.get(random.nextInt(characters.size()));
                            character.getClass();
                            list.add(character);
                        }
                        // Joins with no separator, prefix or postfix. A limit of -1 means no
                        // truncation, so the "..." marker is never added.
                        password = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
                    }
                } while (!stateFlow.compareAndSet(expected, WifiPassScreenState.copy(previous, 0, password, 3)));
                return;
            case 5:
                ((KeyboardHelper) ((Lazy) ((LanguageActivity) this.owner).keyboardHelper).getValue()).hideKeyboard(((ActivityLanguageBinding) this.payload).searchEditText);
                ((ActivityLanguageBinding) this.payload).searchEditText.setText("");
                return;
            case 6:
                ProActivity proActivity = (ProActivity) this.owner;
                // If no product details have loaded yet, the click does nothing and no analytics
                // event is sent.
                Map map = proActivity.productDetailsMap;
                if (map == null || map.isEmpty()) {
                    return;
                }
                BillingManager billingManager = proActivity.getBillingManager();
                int planIndex = proActivity.selectedPlanIndex;
                billingManager.getClass();
                // Index 0 maps to the monthly key and every other index, including -1, maps to the
                // yearly key. The -1 case is then rejected below before productDetails is used.
                ProductDetails productDetails = (ProductDetails) map.get(planIndex == 0 ? "monthly_subscription" : "yearly_subscription");
                if (proActivity.selectedPlanIndex == -1) {
                    AnalyticsLogger.logEvent("SUBSCR_SELECT_PLAN");
                    ViewUtils.showToast(proActivity.getActivityContext(), proActivity.getString(2131886428));
                    return;
                }
                if (productDetails == null) {
                    ViewUtils.showToast(proActivity.getActivityContext(), proActivity.getString(2131886434));
                    return;
                }
                // When the button's label equals that string resource, the click opens the store's
                // subscription page for this product id and package name instead of starting a
                // purchase.
                if (Intrinsics.areEqual(((ActivityProBinding) this.payload).subscribeButton.getText().toString(), proActivity.getString(2131886151))) {
                    SystemHelper.openUrl(proActivity.getActivityContext(), "https://play.google.com/store/account/subscriptions?sku=" + productDetails.productId + "&package=" + proActivity.getPackageName());
                    return;
                }
                // A non-empty productId in the current subscription state sends the click down the
                // update path. That path calls launchSubscriptionUpdate when updates are supported
                // and otherwise shows a toast. An empty productId falls through to a fresh
                // purchase.
                if (!Intrinsics.areEqual(((SubscriptionState) proActivity.getBillingManager().subscriptionFlow.getValue()).productId, "")) {
                    if (proActivity.getBillingManager().isUpdateSupported()) {
                        if (proActivity.selectedPlanIndex == 0) {
                            AnalyticsLogger.logEvent("MONTHLY_UPDATE_PURCHASE");
                        } else {
                            AnalyticsLogger.logEvent("YEARLY_UPDATE_PURCHASE");
                        }
                        proActivity.getBillingManager().launchSubscriptionUpdate(proActivity.getActivityContext(), productDetails);
                        return;
                    }
                    ViewUtils.showToast(proActivity.getActivityContext(), proActivity.getString(2131886121));
                    return;
                }
                // Analytics events are sent before the billing flow is launched, so they record
                // the attempt, not its outcome.
                if (proActivity.selectedPlanIndex == 0) {
                    AnalyticsLogger.logEvent("MONTHLY_PURCHASE");
                } else {
                    AnalyticsLogger.logEvent("YEARLY_PURCHASE");
                }
                proActivity.getBillingManager().launchSubscription(proActivity.getActivityContext(), productDetails);
                return;
            case 7:
                LanguageHolder languageHolder = (LanguageHolder) this.owner;
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no current adapter position, for example while it is being removed; such
                // taps are ignored.
                int selectedPosition = languageHolder.getBindingAdapterPosition();
                if (selectedPosition != -1) {
                    LanguageAdapter languageAdapter = (LanguageAdapter) this.payload;
                    LanguageModel languageModel = (LanguageModel) languageAdapter.getCurrentList().get(selectedPosition);
                    List currentList = languageAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // Linear scan for the previously selected row. If no row matches the stored
                    // code, the index ends as -1 and only the tapped row is refreshed.
                    Iterator it = currentList.iterator();
                    int previousPosition = 0;
                    // position of the previously selected item, or -1
                    while (true) {
                        if (!it.hasNext()) {
                            previousPosition = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((LanguageModel) it.next()).shortFom, languageAdapter.selectedLanguageCode)) {
                            break;
                        }
                        previousPosition++;
                    }
                    String str = languageModel.shortFom;
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    // selectedLanguageCode is changed before the rows are notified, so rebinding sees the
                    // new selection.
                    languageAdapter.selectedLanguageCode = str;
                    SelectionCallback callback = languageAdapter.selectionCallback;
                    if (callback != null) {
                        callback.onSelectionChanged();
                    }
                    LanguageAdapter observable = languageAdapter;
                    if (previousPosition != -1) {
                        // Refreshing both rows moves the highlight. For example, an old selection
                        // at 2 and a tap at 5 rebinds rows 2 and 5; tapping the current row
                        // rebinds it twice.
                        observable.notifyItemRangeChanged(previousPosition, 1, null);
                    }
                    observable.notifyItemRangeChanged(selectedPosition, 1, null);
                    return;
                }
                return;
            case 8:
                ServerHolder serverHolder = (ServerHolder) this.owner;
                int serverPosition = serverHolder.getBindingAdapterPosition();
                if (serverPosition != -1) {
                    ServerAdapter serverAdapter = (ServerAdapter) this.payload;
                    // The resolver receives the adapter's subscribed flag together with the server
                    // at the tapped position.
                    serverAdapter.resolver.onServerSelected(serverAdapter.subscribed, (Server) serverAdapter.getCurrentList().get(serverPosition));
                    return;
                }
                return;
            default:
                DetailHolder detailHolder = (DetailHolder) this.owner;
                int resultPosition = detailHolder.getBindingAdapterPosition();
                if (resultPosition != -1) {
                    PagedDetailAdapter pagedDetailAdapter = (PagedDetailAdapter) this.payload;
                    // fetchItem may return null for a position with no loaded item; in that case
                    // the tap does nothing.
                    SpeedTestResult speedTestResult = (SpeedTestResult) pagedDetailAdapter.fetchItem(resultPosition);
                    if (speedTestResult != null) {
                        // Opens the history detail screen. HistoryDetailFragment reads item_id
                        // with -1 as its default.
                        pagedDetailAdapter.activity.startActivity(new Intent(pagedDetailAdapter.activity, (Class<?>) FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_SPEED_TEST_HISTORY_DETAIL").putExtra("item_id", speedTestResult.uid));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
