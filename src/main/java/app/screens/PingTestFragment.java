/*
 * Drives the ping test screen. onCreateView inflates and binds the layout. onViewCreated wires the
 * history list, the URL field and the buttons, then launches a collector tied to the view
 * lifecycle. startPingTest is shared by the search action and the link layout click: it stops a
 * running test, starts a new one for the typed URL when online, and shows a toast when offline.
 * The view model and keyboard helper are created lazily on first use.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.AdLoadController;
import app.billing.AdAwareFragment;
import app.billing.NetworkInfoProvider;
import app.util.ViewUtils;
import app.databinding.PingTestBinding;
import app.actions.FinishActivityAction;
import app.network.PingScreenState;
import app.network.PingViewModel;
import app.network.ValidateAndAddUrl;
import app.screens2.DiffCallbacks;
import app.screens2.ItemDiffCallback;
import app.screens2.PingResultAdapter;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The ping test screen. binding is non-null only between onCreateView and onDestroyView, and
 * adapter is set in onViewCreated.
 */
public final class PingTestFragment extends ServiceFragment implements AdAwareFragment {
    /**
     * A Lazy holding a KeyboardHelper. SYNCHRONIZED mode runs the provider once even if first
     * reads race.
     */
    public final Object keyboardHelper;
    /**
     * A Lazy holding a PingViewModel. NONE mode does no locking, so its first read must come from
     * a single thread.
     */
    public final Object viewModel;
    public PingResultAdapter adapter;
    public PingTestBinding binding;

    public PingTestFragment() {
        // Provider kind 1 returns this fragment itself. It is handed to ServiceProvider with kind
        // 7, whose result becomes the view model.
        Provider provider = new Provider(this, 1);
        ServiceProvider serviceProvider = new ServiceProvider(this, provider, 7);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, serviceProvider);
        this.keyboardHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Provider(this, 0));
    }

    public final PingViewModel getViewModel() {
        return (PingViewModel) ((Lazy) this.viewModel).getValue();
    }

    public final void startPingTest() {
        // While a test runs, this call only stops it.
        if (((PingScreenState) getViewModel().state.getValue()).isRunning) {
            getViewModel().stopPing();
            return;
        }
        if (((NetworkInfoProvider) ((Lazy) this.networkInfo).getValue()).isOnline()) {
            PingTestBinding screenBinding = this.binding;
            // Fails if called after the view is destroyed and onDestroyView has cleared the binding.
            Intrinsics.checkNotNull(screenBinding);
            String url = ((EditText) screenBinding.link).getText().toString();
            PingViewModel pingViewModel = getViewModel();
            pingViewModel.getClass();
            Intrinsics.checkNotNullParameter(url, "url");
            // Any earlier job is cancelled and cleared before the new launch, so this path keeps
            // at most one validate-and-add coroutine per view model.
            Job job = pingViewModel.job;
            if (job != null) {
                job.cancel(null);
            }
            pingViewModel.job = null;
            // Launched in the view model's scope, so the job outlives this fragment's view and is
            // cancelled when the view model is cleared.
            pingViewModel.job = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateAndAddUrl(pingViewModel, url, null));
            return;
        }
        // Offline: no job is started, and a toast reports it.
        Context activity = requireContext();
        String message = getString(2131886371);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        ViewUtils.showToast(activity, message);
    }

    @Override
    public final void onBackPressed() {
        // Leaving goes through AdLoadController.loadWithDefaults with the "ping_test_back"
        // placement and a FinishActivityAction for this fragment. That controller and
        // RemoteFlags.d0 decide what happens before the action.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.d0, "ping_test_back", new FinishActivityAction(2, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        View view = layoutInflater.inflate(2131492932, parent, false);
        // missingId records the first lookup that fails, so the exception names exactly that view.
        // For example, if link is absent, the chain stops there and the message ends with the
        // resource name of R.id.link.
        int missingId = R.id.btnRefresh;
        LinearLayout btnRefresh = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnRefresh);
        if (btnRefresh != null) {
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(view, R.id.clearButton);
            if (clearButton != null) {
                ImageView clearHistoryButton = (ImageView) ViewBindings.findChildViewById(view, R.id.clearHistoryButton);
                if (clearHistoryButton != null) {
                    RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.historyRecyclerView);
                    if (historyRecyclerView != null) {
                        EditText link = (EditText) ViewBindings.findChildViewById(view, R.id.link);
                        if (link != null) {
                            LinearLayoutCompat linkLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linkLayout);
                            if (linkLayout != null) {
                                ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                if (logo != null) {
                                    TextView logoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.logoTitle);
                                    if (logoTitle != null) {
                                        LinearLayoutCompat main = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.main);
                                        if (main != null) {
                                            TextView speedText = (TextView) ViewBindings.findChildViewById(view, R.id.speedText);
                                            if (speedText != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // top element must be one.
                                                LinearLayout root = (LinearLayout) view;
                                                // main and speedText must exist, but neither is
                                                // stored in the binding.
                                                this.binding = new PingTestBinding(root, btnRefresh, clearButton, clearHistoryButton, historyRecyclerView, link, linkLayout, logo, logoTitle, 7);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                            missingId = R.id.speedText;
                                        } else {
                                            missingId = R.id.main;
                                        }
                                    } else {
                                        missingId = R.id.logoTitle;
                                    }
                                } else {
                                    missingId = R.id.logo;
                                }
                            } else {
                                missingId = R.id.linkLayout;
                            }
                        } else {
                            missingId = R.id.link;
                        }
                    } else {
                        missingId = R.id.historyRecyclerView;
                    }
                } else {
                    missingId = R.id.clearHistoryButton;
                }
            } else {
                missingId = R.id.clearButton;
            }
        } else {
            missingId = R.id.btnRefresh;
        }
        // getResourceName turns the id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is no longer held. Later reads must handle null,
        // as startPingTest's check shows.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PingTestBinding screenBinding = this.binding;
        // Non-null here because onCreateView set it just before.
        Intrinsics.checkNotNull(screenBinding);
        ItemDiffCallback historyCallback = DiffCallbacks.historyCallback;
        // The adapter must exist before the collector launched at the end of onViewCreated first emits.
        this.adapter = new PingResultAdapter(historyCallback);
        // The result is unused; the call throws IllegalStateException if the fragment is not
        // attached to an activity.
        requireActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = (RecyclerView) screenBinding.historyRecyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // Read back through the field, which was assigned a few lines above.
        PingResultAdapter pingResultAdapter = this.adapter;
        if (pingResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(pingResultAdapter);
        ((EditText) screenBinding.link).setOnEditorActionListener(new EditorActionHandler(0, screenBinding, this));
        ((ImageView) screenBinding.clearButton).setOnClickListener(new ClickHandler(this, 0));
        ((ImageView) screenBinding.clearHistoryButton).setOnClickListener(new ClickHandler(this, 1));
        ((LinearLayoutCompat) screenBinding.linkLayout).setOnClickListener(new ClickHandler(this, 2));
        // The scope follows the view lifecycle, not the fragment's, so collection is cancelled
        // with the view and a new collector starts each time the view is recreated.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingStateCollector(this, screenBinding, null));
    }
}
