/*
 * Shows a RecyclerView list filled through WifiListViewModel, but only when location permission is
 * granted and location is enabled; otherwise it shows prompt panels with buttons to open settings
 * or ask for the permission. onCreateView binds the layout, and onViewCreated picks the list or
 * the prompt and wires ChoiceClickListener to the prompt controls. onLocationReady, an override
 * from LocationAccessBase, repeats the same choice. refreshList starts a CollectScanResults
 * coroutine in the view model's scope, while ListLoader runs in the view lifecycle's scope. Back
 * presses request an ad load through AdLoadController.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.config.RemoteFlags;

import app.ads.AdLoadController;
import app.billing.AdAwareFragment;
import app.billing.PermissionType;
import app.util.SystemHelper;
import app.util.ViewUtils;
import app.network.CollectScanResults;
import app.network.WifiListViewModel;
import app.screens2.MixedItemAdapter;
import notification.NotificationHandler;
import app.databinding.WifiListBinding;

public final class WifiListFragment extends LocationAccessBase implements AdAwareFragment {

    public WifiListBinding binding;
    /**
     * Recreated in each onViewCreated and read by refreshList; while it is null, refreshList skips
     * the spinner.
     */
    public MixedItemAdapter adapter;
    /**
     * A kotlin.Lazy typed as Object and resolved in refreshList.
     */
    public final Object viewModel;

    public WifiListFragment() {
        super();
        ProviderSelector provider2 = new ProviderSelector(3, this);
        // LazyThreadSafetyMode.NONE does no locking, so the view model must be first read from one
        // thread only.
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ServiceProvider(this, provider2, 6));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter per view, bound to the activity, replaces any adapter left from a previous
        // view.
        adapter = new MixedItemAdapter((AppCompatActivity) requireActivity(), 1);
        // requires an attached activity
        requireActivity();
        // binding.recyclerView is the RecyclerView found under R.id.wifiShimmer, and
        // binding.progressBar the view found under R.id.wifiShime.
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);

        // Both checks must pass, the location permission granted and location services on; if
        // either fails, the prompt is shown instead.
        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity())
                && SystemHelper.isLocationEnabled((AppCompatActivity) requireActivity())) {
            // noLocation is hidden and mainContent shown, so the prompt and the list are not
            // visible together.
            ViewUtils.hide((LinearLayoutCompat) binding.noLocation);
            ViewUtils.show((RelativeLayout) binding.mainContent);
            // showAd is inherited; it gets RemoteFlags.P, the ad container, RemoteFlags.q0 and the
            // placement name wifi_list.
            showAd(RemoteFlags.P, (LinearLayout) binding.adLayout, RemoteFlags.q0, "wifi_list");
            refreshList();
        } else {
            // The prompt path neither requests an ad nor refreshes the list.
            showPermissionPrompt();
        }

        // Index 0 opens location settings and 1 requests the permission; the image gets 2, which
        // ChoiceClickListener routes to onBackPressed.
        ChoiceClickListener l = new ChoiceClickListener(this, 0);
        ((AppCompatButton) binding.btnLocationSettings).setOnClickListener(l);

        ChoiceClickListener l2 = new ChoiceClickListener(this, 1);
        ((AppCompatButton) binding.btnPermissionAccess).setOnClickListener(l2);

        l = new ChoiceClickListener(this, 2);
        ((ImageView) binding.imgPermission).setOnClickListener(l);

        // ListLoader lives in the view lifecycle's scope, so it is cancelled at onDestroyView and
        // a new one starts with the next view.
        BuildersKt.launch(
                androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoader(this, null)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.wifi_list, viewGroup, false);
        // i holds the id checked last so the exception names the missing view; imgSettings,
        // toolbar and the four title texts are required but not kept.
        int i = R.id.adLayout;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (layout != null) {
            i = R.id.btnLocationSettings;
            AppCompatButton btnSettings = (AppCompatButton) ViewBindings.findChildViewById(view, i);
            if (btnSettings != null) {
                i = R.id.btnPermissionAccess;
                AppCompatButton btnPermission = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                if (btnPermission != null) {
                    i = R.id.imgPermission;
                    ImageView imgPermission = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgPermission != null) {
                        i = R.id.imgSettings;
                        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.mainContent;
                            RelativeLayout mainContent = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (mainContent != null) {
                                i = R.id.noData;
                                LinearLayoutCompat noData = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                if (noData != null) {
                                    i = R.id.noDataLocation;
                                    LinearLayoutCompat noDataLocation = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                    if (noDataLocation != null) {
                                        i = R.id.noLocation;
                                        LinearLayoutCompat noLocation = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                        if (noLocation != null) {
                                            // statusLayout is looked up by a raw resource id
                                            // rather than an R constant.
                                            i = 2131296703;
                                            LinearLayoutCompat statusLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                            if (statusLayout != null) {
                                                i = R.id.wifiShime;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                if (progressBar != null) {
                                                    i = R.id.wifiShimmer;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView != null) {
                                                        i = R.id.toolbar;
                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = R.id.tvPermissionDesc;
                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = R.id.tvPermissionTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.tvSettingsTitle;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        i = R.id.tvSettingsTitle2;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                            // The root of the inflated layout is itself a
                                                                            // LinearLayoutCompat.
                                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                                                            // Fields are filled one by one. Every field read by
                                                                            // onViewCreated, refreshList and showPermissionPrompt must be
                                                                            // set before binding is assigned.
                                                                            WifiListBinding listBinding = new WifiListBinding(0);
                                                                            listBinding.root = linearLayoutCompat;
                                                                            listBinding.adLayout = layout;
                                                                            listBinding.btnLocationSettings = btnSettings;
                                                                            listBinding.btnPermissionAccess = btnPermission;
                                                                            listBinding.imgPermission = imgPermission;
                                                                            listBinding.mainContent = mainContent;
                                                                            listBinding.noData = noData;
                                                                            listBinding.noDataLocation = noDataLocation;
                                                                            listBinding.noLocation = noLocation;
                                                                            listBinding.statusLayout = statusLayout;
                                                                            listBinding.progressBar = progressBar;
                                                                            listBinding.recyclerView = recyclerView;
                                                                            binding = listBinding;
                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
                                                                            return linearLayoutCompat;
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
                        }
                    }
                }
            }
        }
        // Any missing required child ends here instead of returning a partial binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // binding is valid only from onCreateView() until here. refreshList, showPermissionPrompt and
        // onLocationReady all read it.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * The back press asks AdLoadController for an ad at placement wifi_list_back, passing
     * RemoteFlags.a0 and a NotificationHandler with index 2 bound to this fragment.
     */
    @Override
    public final void onBackPressed() {
        AdLoadController.loadWithDefaults(getAdLoadController(),
                requireActivity(), RemoteFlags.a0,
                "wifi_list_back", new NotificationHandler(2, this));
    }

    /**
     * Each call launches another CollectScanResults coroutine; earlier ones are not cancelled
     * here.
     */
    public final void refreshList() {
        MixedItemAdapter listAdapter = this.adapter;
        // The spinner appears only when the adapter exists and its list is empty, so a
        // refresh over a filled list keeps the items on screen without it.
        if (listAdapter != null && listAdapter.getCurrentList().isEmpty()) {
            ProgressBar shimmerView = (ProgressBar) binding.progressBar;
            ViewUtils.show(shimmerView);
        }

        // Reading the lazy here creates the view model on the first refresh.
        WifiListViewModel viewModel = (WifiListViewModel) ((Lazy) this.viewModel).getValue();
        // viewModelScope outlives the view and is cancelled when the view model is cleared, so the
        // collection can keep running after onDestroyView.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectScanResults(viewModel, null));
    }

    /**
     * Shows the noLocation panel and hides the list; inside the panel, noDataLocation and noData
     * are decided separately.
     */
    public final void showPermissionPrompt() {
        WifiListBinding binding = this.binding;
        // setVisibility gets View.VISIBLE, 0, when a check fails and View.GONE, 8, when it passes;
        // noDataLocation follows the LOCATION permission and noData the GPS one, so both can show
        // at once.
        ViewUtils.show((LinearLayoutCompat) binding.noLocation);
        ((LinearLayoutCompat) binding.noDataLocation).setVisibility(!SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity()) ? 0 : 8);
        ((LinearLayoutCompat) binding.noData).setVisibility(!SystemHelper.hasRequiredPermissions(PermissionType.GPS, (AppCompatActivity) requireActivity()) ? 0 : 8);
        ViewUtils.hide((RelativeLayout) binding.mainContent);
    }

    /**
     * Repeats the check and both branches of onViewCreated, so a change to one should be mirrored
     * in the other.
     */
    @Override
    public final void onLocationReady() {
        WifiListBinding binding = this.binding;
        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity())
                && SystemHelper.isLocationEnabled((AppCompatActivity) requireActivity())) {
            // Same order as onViewCreated: hide the prompt, show the list, request an ad, then
            // refresh.
            ViewUtils.hide((LinearLayoutCompat) binding.noLocation);
            ViewUtils.show((RelativeLayout) binding.mainContent);
            // Each ready call while access holds requests another ad and starts another refresh.
            showAd(RemoteFlags.P, (LinearLayout) this.binding.adLayout, RemoteFlags.q0,
                    "wifi_list");
            refreshList();
            return;
        }
        showPermissionPrompt();
    }
}
