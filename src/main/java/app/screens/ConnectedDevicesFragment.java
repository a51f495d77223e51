/*
 * Runs the connected devices screen. onCreateView inflates the layout and builds the binding, and
 * throws as soon as an expected view can't be found. onViewCreated then sets up the device list,
 * picks the content or the disabled panel from the location checks, wires the three buttons and
 * starts two collectors on the view lifecycle. onLocationReady repeats the same check after a
 * permission result. refreshDevices starts the scan in the view model and publishes the connection
 * status text. The binding lives only from onCreateView to onDestroyView, while the view model is
 * created lazily on first use and outlives the view.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.actions.FragmentAction;
import app.ads.AdLoadController;
import app.billing.AdAwareFragment;
import app.billing.PermissionType;
import app.util.SystemHelper;
import app.util.ViewUtils;
import app.network.ObserveDeviceScan;
import app.network.DeviceScanViewModel;
import app.screens2.MixedItemAdapter;
import app.databinding.ConnectedDevicesBinding;
import app.config.RemoteFlags;

/**
 * Connected devices screen. It shows the devices on the LAN only when location permission is held
 * and location is enabled, and otherwise shows the disabled panel with its two action buttons.
 */
public final class ConnectedDevicesFragment extends LocationAccessBase implements AdAwareFragment {

    /**
     * Read through Lazy.getValue(). It yields the DeviceScanViewModel from ServiceProvider kind 1,
     * where this fragment is both the store-owner source and the extras source.
     */
    public final Object viewModel;

    /**
     * Set in onCreateView() and cleared in onDestroyView(). Each use goes through
     * Intrinsics.checkNotNull first, so use outside that window fails there.
     */
    public ConnectedDevicesBinding binding;

    /**
     * Created in onViewCreated and kept across refreshes; refreshDevices skips the progress bar
     * while it is still null.
     */
    public MixedItemAdapter deviceAdapter;

    public ConnectedDevicesFragment() {
        ProviderSelector providerSelector = new ProviderSelector(0, this);
        // With LazyThreadSafetyMode.NONE the first getValue is not synchronized, so the first read
        // must come from one thread; the reads here happen in lifecycle callbacks and
        // refreshDevices.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(this, providerSelector, 1));
    }

    /**
     * Runs each time a view is created, after onCreateView has set the binding; the adapter,
     * listeners and collectors are all rebuilt for the new view.
     */
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host is an AppCompatActivity;
        // MixedItemAdapter receives this activity.
        AppCompatActivity context = (AppCompatActivity) requireActivity();
        // i stays 0 and is passed twice: as the adapter's second argument and as the permission
        // button's listener kind.
        int i = 0;
        // The adapter must exist before refreshDevices runs, because that method reads it to
        // decide whether to show the progress bar.
        this.deviceAdapter = new MixedItemAdapter(context, i);
        ConnectedDevicesBinding binding = this.binding;
        // Passes here because onCreateView either stored a binding or threw before onViewCreated
        // could run.
        Intrinsics.checkNotNull(binding);

        requireActivity();
        // Orientation 1 is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The same instance is kept in deviceAdapter, and refreshDevices reads its current list.
        recyclerView.setAdapter(deviceAdapter);

        // This check must match the one in onLocationReady. Both need the permission and enabled
        // location before the list and ad are shown.
        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity()) && SystemHelper.isLocationEnabled((AppCompatActivity) requireActivity())) {
            // Hides the disabled panel and shows the main content; showLocationDisabledState does
            // the reverse.
            ViewUtils.hide((LinearLayoutCompat) binding.noLocation);
            ViewUtils.show((RelativeLayout) binding.mainContent);
            boolean showNative = RemoteFlags.O;
            ConnectedDevicesBinding binding2 = this.binding;
            // Reads the field again; at this point it holds the same binding as the local above.
            Intrinsics.checkNotNull(binding2);
            LinearLayout linearLayout = (LinearLayout) binding2.adContainer;
            int adType = RemoteFlags.p0;
            showAd(showNative, linearLayout, adType, "sever_select");
            // The adapter was just created with an empty list, so on a new view this refresh shows
            // the progress bar.
            refreshDevices();
        } else {
            // Reached when either check fails, for example when permission is held but location is
            // switched off.
            showLocationDisabledState();
        }
        // The permission button asks for it, the settings button opens location settings, and the
        // back image goes back.
        // These kinds must match the branches in ConnectedDevicesClickListener.
        ConnectedDevicesClickListener clickHandler = new ConnectedDevicesClickListener(this, i);
        AppCompatButton appCompatButton = (AppCompatButton) binding.permissionButton;
        appCompatButton.setOnClickListener(clickHandler);
        ConnectedDevicesClickListener clickHandler2 = new ConnectedDevicesClickListener(this, 1);
        AppCompatButton appCompatButton2 = (AppCompatButton) binding.locationSettingsButton;
        appCompatButton2.setOnClickListener(clickHandler2);
        // Kind 2 takes the listener's default branch, which calls onBackPressed.
        ConnectedDevicesClickListener clickHandler3 = new ConnectedDevicesClickListener(this, 2);
        ImageView imageView = (ImageView) binding.backButton;
        imageView.setOnClickListener(clickHandler3);
        // Both jobs capture this binding and run in the scope of the view lifecycle.
        CoroutineScope scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle());
        // Every view creation launches a fresh pair of jobs tied to that view's lifecycle, so a
        // recreated view gets new collectors rather than the old ones.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusTextCollector(this, binding, null));
        // The lifecycle scope dispatches on Dispatchers.Main.immediate, so on the main thread each
        // job runs up to its first suspension before launch returns.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceScanCollector(this, binding, null));
    }

    /**
     * Runs after a grant or when permission already exists. It re-checks both conditions, since
     * having permission does not mean location is on.
     */
    @Override
    public final void onLocationReady() {
        ConnectedDevicesBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, requireActivityContext()) && SystemHelper.isLocationEnabled(requireActivityContext())) {
            ViewUtils.hide((LinearLayoutCompat) binding.noLocation);
            ViewUtils.show((RelativeLayout) binding.mainContent);
            boolean showNative = RemoteFlags.O;
            ConnectedDevicesBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            LinearLayout linearLayout = (LinearLayout) binding2.adContainer;
            int adType = RemoteFlags.p0;
            showAd(showNative, linearLayout, adType, "sever_select");
            // Same steps as onViewCreated's enabled path, so a grant made while the disabled panel
            // shows reveals the list and starts the first scan.
            refreshDevices();
            // Returning here keeps showLocationDisabledState from hiding the content that was just
            // shown.
            return;
        }
        // For example, a grant made while location is switched off lands here, and the disabled
        // panel stays.
        showLocationDisabledState();
    }

    /**
     * Shared cast for onLocationReady's two checks; it throws when the fragment is detached or the
     * host is not an AppCompatActivity.
     */
    private AppCompatActivity requireActivityContext() {
        return (AppCompatActivity) requireActivity();
    }

    /**
     * Reloads the server list and publishes the current connection status text.
     */
    public final void refreshDevices() {
        // Copied to a local, so the null check and the list read below use one reference.
        MixedItemAdapter adapter = deviceAdapter;
        // The progress bar shows only when an adapter exists and its list is empty. A refresh
        // of a filled list keeps the current rows visible without a spinner.
        if (adapter != null && adapter.getCurrentList().isEmpty()) {
            ConnectedDevicesBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            ViewUtils.show(progressBar);
        }
        // Lazy creates the view model on the first getValue and returns the same instance after
        // that, so both reads below reach one object.
        Object lazyViewModel = this.viewModel;
        DeviceScanViewModel scanViewModel = (DeviceScanViewModel) ((Lazy) lazyViewModel).getValue();
        // Work launched here runs until the view model is cleared, so destroying this view alone
        // does not stop it.
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(scanViewModel);
        // The load runs in the view model's viewModelScope, not in the fragment scope
        // used in onViewCreated.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDeviceScan(scanViewModel, null));
        DeviceScanViewModel scanViewModel2 = (DeviceScanViewModel) ((Lazy) lazyViewModel).getValue();
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Only the first element of getNetworkDetails' result is used; the cast throws
        // ClassCastException if it is not a String.
        String connectionWifiStatus = (String) scanViewModel2.networkInfo.getNetworkDetails(activity).getFirst();

        // Publishes the status with a compare-and-set retry loop
        MutableStateFlow statusFlow;
        // Worked case: value A is read, another writer sets B, compareAndSet(A, status) fails, and
        // the loop reads B again so the next attempt succeeds.
        Object current;
        // Re-reads the current value on every attempt and stops only once compareAndSet accepts
        // the new status. If it keeps failing, the loop keeps retrying.
        do {
            // A final field, so every pass reads the same flow; only its value can change between
            // passes.
            statusFlow = scanViewModel2.statusText;
            current = statusFlow.getValue();
        } while (!statusFlow.compareAndSet(current, connectionWifiStatus));
    }

    /**
     * The list is hidden. noDataLocation shows only without location permission, and noData shows
     * only when the GPS check fails. The values 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void showLocationDisabledState() {
        ConnectedDevicesBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.noLocation;
        // The outer panel shows in every case, and the two inner blocks below choose which
        // messages it holds.
        ViewUtils.show(linearLayoutCompat);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) binding.noDataLocation;
        boolean hasLocationPermission = SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity());
        linearLayoutCompat2.setVisibility(!hasLocationPermission ? 0 : 8);
        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) binding.noData;
        // The second message uses hasRequiredPermissions with PermissionType.GPS.
        boolean gpsEnabled = SystemHelper.hasRequiredPermissions(PermissionType.GPS, (AppCompatActivity) requireActivity());
        // For example, permission held but the GPS check failing hides noDataLocation and shows
        // noData; if both checks fail, both messages show.
        linearLayoutCompat3.setVisibility(!gpsEnabled ? 0 : 8);
        RelativeLayout relativeLayout = (RelativeLayout) binding.mainContent;
        // Hiding mainContent undoes the show done by the enabled paths in onViewCreated and
        // onLocationReady.
        ViewUtils.hide(relativeLayout);
    }

    /**
     * Also reached from the back image, through ConnectedDevicesClickListener's default branch.
     */
    @Override
    public final void onBackPressed() {
        // FragmentAction(1, this) is handed to loadWithDefaults to run once it has finished.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.Y_3, "connected_devices_back", new FragmentAction(1, this));
    }

    /**
     * Found views go to the binding constructor in lookup order, so adding a view means adding its
     * lookup and its argument at the same position.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Views are looked up in a fixed order, and the first missing one ends the chain. Some are
        // only checked for presence and never stored in the binding.
        View v = inflater.inflate(2131492926, viewGroup, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int id = 2131296348;
        // id already holds this first lookup's id, so an absent ad container is reported without
        // another assignment.
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(v, 2131296348);
        if (adContainer != null) {
            id = 2131296395;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(v, 2131296395);
            if (button != null) {
                id = 2131296396;
                AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(v, 2131296396);
                if (button2 != null) {
                    id = 2131296556;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, 2131296556);
                    if (imageView != null) {
                        id = 2131296562;
                        if ((ImageView) ViewBindings.findChildViewById(v, 2131296562) != null) {
                            id = 2131296572;
                            if ((ImageView) ViewBindings.findChildViewById(v, 2131296572) != null) {
                                id = 2131296600;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(v, 2131296600);
                                if (relativeLayout != null) {
                                    id = 2131296601;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(v, 2131296601);
                                    if (relativeLayout2 != null) {
                                        id = 2131296607;
                                        LinearLayoutCompat layoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131296607);
                                        if (layoutCompat != null) {
                                            id = 2131296608;
                                            LinearLayoutCompat layoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131296608);
                                            if (layoutCompat2 != null) {
                                                id = 2131296609;
                                                LinearLayoutCompat layoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131296609);
                                                if (layoutCompat3 != null) {
                                                    id = 2131296703;
                                                    LinearLayoutCompat layoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131296703);
                                                    if (layoutCompat4 != null) {
                                                        id = 2131296749;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(v, 2131296749);
                                                        if (progressBar != null) {
                                                            id = 2131296756;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, 2131296756);
                                                            if (recyclerView != null) {
                                                                id = 2131296913;
                                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131296913) != null) {
                                                                    id = 2131296952;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(v, 2131296952);
                                                                    if (textView != null) {
                                                                        id = 2131296966;
                                                                        if ((TextView) ViewBindings.findChildViewById(v, 2131296966) != null) {
                                                                            id = 2131296967;
                                                                            if ((TextView) ViewBindings.findChildViewById(v, 2131296967) != null) {
                                                                                id = 2131296969;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(v, 2131296969);
                                                                                if (textView2 != null) {
                                                                                    id = 2131296980;
                                                                                    if ((TextView) ViewBindings.findChildViewById(v, 2131296980) != null) {
                                                                                        id = 2131296982;
                                                                                        if ((TextView) ViewBindings.findChildViewById(v, 2131296982) != null) {
                                                                                            // The inflated root must be a LinearLayoutCompat;
                                                                                            // the cast throws otherwise.
                                                                                            LinearLayoutCompat root = (LinearLayoutCompat) v;
                                                                                            // Of the 21 lookups above, 14 results go into the
                                                                                            // binding along with the root, in lookup order; the
                                                                                            // other 7 only had to exist.
                                                                                            binding = new ConnectedDevicesBinding(root, adContainer, button, button2,
                                                                                                    imageView, relativeLayout, relativeLayout2,
                                                                                                    layoutCompat, layoutCompat2, layoutCompat3,
                                                                                                    layoutCompat4, progressBar, recyclerView,
                                                                                                    textView, textView2, 1);
                                                                                            // The binding field is set before the root is
                                                                                            // returned, which is what onViewCreated's null check
                                                                                            // relies on.
                                                                                            return root;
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
                    }
                }
            }
        }
        // id still holds the last id tried, which is the view that was not found.
        String resourceName = v.getResources().getResourceName(id);
        // For example, if the recycler view lookup returns null, id holds that lookup's id, and
        // getResourceName turns it into the resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // By the time this runs the view lifecycle has reached DESTROYED, so the jobs launched in
        // onViewCreated are already cancelled when the binding is cleared.
        super.onDestroyView();
        // Dropping the binding here makes any later use fail at Intrinsics.checkNotNull instead of
        // touching a dead view.
        this.binding = null;
    }
}
