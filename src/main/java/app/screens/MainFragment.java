/*
 * Hosts the main pager screen with top-bar icons, a bottom navigation bar and a ViewPager2 of
 * pages, and decides what a back press does. onCreateView checks and binds the layout, and
 * onViewCreated wires the click listeners, pager adapter, page-change callback and a coroutine
 * tied to the view lifecycle, then starts a native ad load. Billing, subscription and native ad
 * managers are created lazily on first use and shared between onBackPressed and onViewCreated. A
 * back press first returns the pager to page 0; then, unless ads are removed, it builds and shows
 * an exit dialog with plan options or a native ad; otherwise a second press within two seconds
 * finishes the activity.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.config.RemoteFlags;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import app.ads2.NativeAdManager;
import app.billing.AdAwareFragment;
import app.billing.BillingManager;
import app.billing.PreferenceStore;
import app.util.ViewUtils;
import app.network.TestEventViewModel;
import app.subscription.AnalyticsLogger;
import app.subscription.ExitDialogClickListener;
import app.subscription.PlanClickListener;
import app.subscription.SubscriptionController;
import app.subscription.TrialPlanLoader;
import callbacks.ExitCallback;
import common.ExitDialogBinding;
import app.databinding.MainBinding;
import app.databinding.PlansBinding;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Main pager screen. Back presses go through onBackPressed, which can show the dialog built from
 * ExitDialogBinding instead of leaving.
 */
public final class MainFragment extends ServiceFragment implements AdAwareFragment {

    /**
     * Holds the views found in onCreateView; onBackPressed reads viewPager from it, and
     * onViewCreated reads the icons, viewPager and bottomNavigation.
     */
    public MainBinding binding;
    /**
     * Holds a kotlin.Lazy typed as Object; readers cast it and call getValue, which builds the
     * BillingManager on first access and returns that same instance afterwards.
     */
    public final Object billingManager;

    /**
     * Also a Lazy behind Object, yielding the SubscriptionController whose dialog and selectedPlan
     * fields onBackPressed sets.
     */
    public final Object subscriptionController;
    /**
     * Resolves the TestEventViewModel on first access, not at construction.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    /**
     * Wall-clock time in milliseconds of the last back press that showed the exit toast; it stays
     * 0 until then, so the first press can never count as the second.
     */
    public long lastBackPressTime = 0;

    /**
     * Lazy NativeAdManager used both by the exit dialog in onBackPressed and by the load started
     * in onViewCreated.
     */
    public final Object nativeAdManager;
    /**
     * Set in onViewCreated from the "IS_AD_DISPLAYED" argument.
     */
    public boolean isAdDisplayed = false;

    /**
     * Registered anew in every onViewCreated; results go to UpdateCallbackWrapper with index 0.
     */
    public androidx.activity.result.ActivityResultLauncher languageLauncher;

    public MainFragment() {
        // ViewModelLazy takes store, factory and extras producers in that order, here
        // ActivityViewModelProducer instances with indexes 0, 2 and 1.
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(TestEventViewModel.class);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, new ActivityViewModelProducer(this, 0), new ActivityViewModelProducer(this, 2), new ActivityViewModelProducer(this, 1));
        // SYNCHRONIZED makes each lazy run its initializer at most once, even if two threads reach
        // it first at the same time.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        this.billingManager = LazyKt.lazy(mode, new HomeServiceProvider(this, 0));
        this.subscriptionController = LazyKt.lazy(mode, new ServiceProvider(
                this, new ViewBindingFactory(2, this), 5));
        this.nativeAdManager = LazyKt.lazy(mode, new HomeServiceProvider(this, 1));
    }

    public final void setKeepScreenOn(boolean keepOn) {
        // Any exception is swallowed, so when requireActivity throws because the fragment is not
        // attached, the call simply does nothing.
        try {
            Window window = requireActivity().getWindow();
            if (window != null) {
                // 128 = FLAG_KEEP_SCREEN_ON
                if (keepOn) {
                    window.addFlags(128);
                } else {
                    window.clearFlags(128);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each call tries the page reset, the exit dialog and the double-press exit in that order,
     * stopping at the first one that applies.
     */
    @Override  // app.billing.AdAwareFragment
    public final void onBackPressed() {
        // A back press on any page but the first only jumps to page 0 without animation and is
        // consumed; the dialog and double-press checks run only from page 0.
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.setCurrentItem(0, false);
            return;
        }

        // When ads are removed, the whole dialog branch is skipped and control goes straight to
        // the two-press exit below.
        boolean isSubscribed = ((PreferenceStore) ((kotlin.Lazy) this.prefs).getValue()).isAdsRemoved();
        if (!isSubscribed) {
            // Each lazy below is resolved here, so the first dialog pays the cost of creating the
            // controller, billing and ad managers.
            SubscriptionController controller = (SubscriptionController) ((kotlin.Lazy) this.subscriptionController).getValue();
            androidx.lifecycle.LifecycleOwner viewOwner = getViewLifecycleOwner();
            // getLifecycle is the fragment's own lifecycle and is passed to TrialPlanLoader, while
            // viewOwner supplies the coroutine scope the loader runs in.
            androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
            BillingManager billingManager = (BillingManager) ((kotlin.Lazy) this.billingManager).getValue();
            NativeAdManager nativeAdManager = (NativeAdManager) ((kotlin.Lazy) this.nativeAdManager).getValue();
            // This one ExitCallback with index 2 is handed to both dialog action texts.
            ExitCallback exitCallback = new ExitCallback(2, this);
            Activity activity = controller.activity;
            // The builder uses the controller's activity as its context rather than this fragment,
            // with a theme given by resource id.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, 2131951908);
            // Inflated without a parent, so no container layout params apply; the root is later
            // cast to LinearLayout.
            View view = activity.getLayoutInflater().inflate(2131492925, null, false);
            // Same binding pattern as onCreateView: i tracks the last id checked in the dialog
            // layout and i1 the last id checked inside the plan card, so each failure message
            // names the view that was missing.
            int i = R.id.adLayout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            bind:
            {
                if (adLayout != null) {
                    i = 2131296611;
                    View planView = ViewBindings.findChildViewById(view, i);
                    if (planView != null) {
                        int i1 = 2131296414;
                        ImageView planIcon1 = (ImageView) ViewBindings.findChildViewById(planView, i1);
                        if (planIcon1 != null) {
                            i1 = 2131296415;
                            ImageView planIcon2 = (ImageView) ViewBindings.findChildViewById(planView, i1);
                            if (planIcon2 != null) {
                                i1 = 2131296590;
                                LinearLayout planOption1 = (LinearLayout) ViewBindings.findChildViewById(planView, i1);
                                if (planOption1 != null) {
                                    i1 = 2131296591;
                                    LinearLayout planOption2 = (LinearLayout) ViewBindings.findChildViewById(planView, i1);
                                    if (planOption2 != null) {
                                        // The plan card root is itself a ConstraintLayout and is
                                        // passed twice to PlansBinding.
                                        ConstraintLayout planRoot = (ConstraintLayout) planView;
                                        i1 = 2131296965;
                                        TextView planText1 = (TextView) ViewBindings.findChildViewById(planView, i1);
                                        if (planText1 != null) {
                                            i1 = 2131296937;
                                            // Lookups whose result is tested but not kept still
                                            // make those views required.
                                            if (((TextView) ViewBindings.findChildViewById(planView, i1)) != null) {
                                                i1 = 2131296938;
                                                TextView planText2 = (TextView) ViewBindings.findChildViewById(planView, i1);
                                                if (planText2 != null) {
                                                    i1 = 2131296987;
                                                    TextView subscribeText = (TextView) ViewBindings.findChildViewById(planView, i1);
                                                    if (subscribeText != null) {
                                                        i1 = 2131296990;
                                                        TextView planText3 = (TextView) ViewBindings.findChildViewById(planView, i1);
                                                        if (planText3 != null) {
                                                            i1 = 2131296942;
                                                            if (((TextView) ViewBindings.findChildViewById(planView, i1)) != null) {
                                                                i1 = 2131296943;
                                                                TextView planText4 = (TextView) ViewBindings.findChildViewById(planView, i1);
                                                                if (planText4 != null) {
                                                                    i1 = 2131296995;
                                                                    if (((TextView) ViewBindings.findChildViewById(planView, i1)) != null) {
                                                                        // Built only after every plan-card view exists; the
                                                                        // dialog-level views are checked next.
                                                                        PlansBinding planBinding = new PlansBinding(planRoot, planIcon1, planIcon2,
                                                                                planOption1, planOption2, planRoot, planText1, planText2,
                                                                                subscribeText, planText3, planText4);
                                                                        i = R.id.tvPermissionDesc;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                            i = 2131296968;
                                                                            TextView actionText1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (actionText1 != null) {
                                                                                i = 2131296971;
                                                                                TextView actionText0 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (actionText0 != null) {
                                                                                    i = R.id.tvSettingsTitle;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                        LinearLayout dialogRoot = (LinearLayout) view;
                                                                                        // Assembled from the dialog root, the ad container,
                                                                                        // the plan card and the two action texts.
                                                                                        ExitDialogBinding dialogBinding = new ExitDialogBinding(dialogRoot,
                                                                                                adLayout, planBinding, actionText1, actionText0);
                                                                                        builder.setView(dialogRoot);
                                                                                        // setCancelable(false) here and
                                                                                        // setCanceledOnTouchOutside(false) below stop the
                                                                                        // back key and outside touches from dismissing the
                                                                                        // dialog.
                                                                                        builder.setCancelable(false);
                                                                                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                                                                                        // The controller keeps this dialog, and selectedPlan
                                                                                        // is reset to -1 each time a new dialog is built,
                                                                                        // before any plan option can be clicked.
                                                                                        controller.dialog = dialog;
                                                                                        controller.selectedPlan = -1;
                                                                                        dialog.setCanceledOnTouchOutside(false);
                                                                                        // Plans are offered only when RemoteFlags.C is set and the
                                                                                        // stored "appSubscribed" preference is false, with a
                                                                                        // missing key counting as false. Otherwise the plan
                                                                                        // card is hidden and only the native ad is loaded.
                                                                                        if (RemoteFlags.C && !controller.preferences.getPrefs()
                                                                                                .getBoolean("appSubscribed", false)) {
                                                                                            // The plan loader runs in the view lifecycle's
                                                                                            // coroutine scope, so it is cancelled when this
                                                                                            // fragment's view is destroyed.
                                                                                            BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(viewOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                    new TrialPlanLoader(billingManager, lifecycle, controller,
                                                                                                            planBinding, dialogBinding, dialogBinding,
                                                                                                            nativeAdManager, null));
                                                                                            // The two plan options pass 0 and 1 to
                                                                                            // PlanClickListener; the subscribe text uses the
                                                                                            // constructor that takes no index.
                                                                                            planOption1.setOnClickListener(new PlanClickListener(controller,
                                                                                                    dialogBinding, billingManager, 0));
                                                                                            planOption2.setOnClickListener(new PlanClickListener(controller,
                                                                                                    dialogBinding, billingManager, 1));
                                                                                            subscribeText.setOnClickListener(new PlanClickListener(controller,
                                                                                                    billingManager, dialogBinding));
                                                                                        } else {
                                                                                            // With the plan card hidden, the ad slot is filled
                                                                                            // through the controller's native ad path instead.
                                                                                            ViewUtils.hide(planRoot);
                                                                                            controller.showNativeAd(dialogBinding, nativeAdManager);
                                                                                        }
                                                                                        // Both action texts share exitCallback; the trailing
                                                                                        // 0 or 1 selects the ExitDialogClickListener branch.
                                                                                        actionText0.setOnClickListener(new ExitDialogClickListener(controller,
                                                                                                exitCallback, 0));
                                                                                        actionText1.setOnClickListener(new ExitDialogClickListener(controller,
                                                                                                exitCallback, 1));
                                                                                        // getWindow may return null, hence the check before
                                                                                        // the background drawable is set.
                                                                                        Window window = dialog.getWindow();
                                                                                        if (window != null) {
                                                                                            window.setBackgroundDrawable(new ColorDrawable(-16777216));
                                                                                        }
                                                                                        try {
                                                                                            Dialog shownDialog = controller.dialog;
                                                                                            // Shown only if it is not already showing and the
                                                                                            // activity is neither finishing nor destroyed,
                                                                                            // because showing a dialog on a dead window fails;
                                                                                            // any exception from show is swallowed.
                                                                                            if (shownDialog != null && !shownDialog.isShowing()
                                                                                                    && !activity.isFinishing() && !activity.isDestroyed()) {
                                                                                                shownDialog.show();
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                        }
                                                                                        // Returning here skips the double-press exit, so
                                                                                        // what happens next is left to the dialog's action
                                                                                        // texts.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        break bind;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a view inside the plan card is missing; i1 names it.
                        String missingId = planView.getResources().getResourceName(i1);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
            }
            // Reached when adLayout or the plan card itself is missing; i names it.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Worked example: a press at 10000 ms stores 10000 and shows the toast; a press at 11500
        // is 1500 ms later, below 2000, so it logs main_exit_clk and finishes the activity, while
        // a press at 12500 is 2500 ms later and only shows the toast again and stores 12500.
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastBackPressTime < 2000) {
            AnalyticsLogger.logEvent("main_exit_clk");
            requireActivity().finish();
            return;
        }

        // Only presses that show the toast update lastBackPressTime; the exiting press leaves it
        // unchanged.
        ViewUtils.showToast(requireActivity(), getString(R.string.press_again_to_exit));

        this.lastBackPressTime = currentTime;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // i holds the id checked last so the thrown message names the missing view; toolbar must
        // exist but is not kept.
        int i = R.id.nav;
        BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(view, i);
        if (navigation != null) {
            i = R.id.menu;
            ImageView flagIcon = (ImageView) ViewBindings.findChildViewById(view, i);
            if (flagIcon != null) {
                i = R.id.settings;
                ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                if (historyIcon != null) {
                    i = R.id.wifiShimmerContainer;
                    ImageView proIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (proIcon != null) {
                        i = R.id.settingsImage;
                        ImageView stopIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (stopIcon != null) {
                            i = R.id.toolbar;
                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.viewPager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                if (viewPager != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Stored before the root is returned, so onViewCreated, which
                                    // runs after onCreateView, can read it.
                                    this.binding = new MainBinding(root, navigation, flagIcon, historyIcon, proIcon, stopIcon, viewPager, 4);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = getArguments();
        // Missing arguments and a missing key both give false.
        this.isAdDisplayed = bundle != null && bundle.getBoolean("IS_AD_DISPLAYED", false);

        // Activity result launcher
        this.languageLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new UpdateCallbackWrapper(0, this)
        );

        // TestEventCollector runs in the view lifecycle's scope, so it stops at onDestroyView and
        // starts again with each new view.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestEventCollector(
                this, null));

        // The pro icon is made visible every time the view is created.
        ViewUtils.show(this.binding.ivPro);

        // The index 0 to 3 given to each TopBarClickListener selects its action, so each view
        // must keep its own index.
        TopBarClickListener languageListener = new TopBarClickListener(this, 0);
        this.binding.ivFlag.setOnClickListener(languageListener);

        TopBarClickListener proListener = new TopBarClickListener(this, 1);
        this.binding.ivPro.setOnClickListener(proListener);

        TopBarClickListener stopListener = new TopBarClickListener(this, 2);
        this.binding.ivStop.setOnClickListener(stopListener);

        TopBarClickListener historyListener = new TopBarClickListener(this, 3);
        this.binding.ivHistory.setOnClickListener(historyListener);

        androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The adapter is given the child fragment manager and this fragment's lifecycle, not the
        // view lifecycle used by the coroutines above.
        TabPagerAdapter adapter = new TabPagerAdapter(this, fm, lifecycle);

        ViewPager2 viewPager2 = this.binding.viewPager;
        viewPager2.setAdapter(adapter);

        // PageChangeDispatcher with index 0 receives the binding, not this fragment.
        PageChangeDispatcher onPageChangeCallback = new PageChangeDispatcher(0, binding);

        // PageChangeDispatcher is added to viewPager2's page-change callbacks. It shares
        // the binding that the bottom navigation listener below also receives.
        viewPager2.registerOnPageChangeCallback(onPageChangeCallback);


        UpdateCallbackWrapper listener2 = new UpdateCallbackWrapper(1, this.binding);
        // Bottom navigation selections go to UpdateCallbackWrapper with index 1 and the same
        // binding; the index tells it apart from the launcher callback above, which uses index 0
        // with this fragment.
        this.binding.bottomNavigation.setOnItemSelectedListener(listener2);

        // Reading the lazy here creates the NativeAdManager if onBackPressed has not already done
        // so.
        NativeAdManager nativeAdManager = (NativeAdManager) ((kotlin.Lazy) this.nativeAdManager).getValue();
        androidx.appcompat.app.AppCompatActivity activity = (AppCompatActivity) requireActivity();

        // The callback is cleared before loadIfNeeded, which gets the activity, RemoteFlags.g0 and
        // false.
        nativeAdManager.setCallback(null);
        nativeAdManager.loadIfNeeded(activity, RemoteFlags.g0, false);
    }

    @Override
    public final void onDestroyView() {
        // binding is valid only from onCreateView() until here. Anything reading it, onBackPressed included,
        // must run in between.
        super.onDestroyView();
        this.binding = null;
    }

}
