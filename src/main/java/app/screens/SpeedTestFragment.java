/*
 * Runs the speed test screen: onCreateView looks up every required child view and builds the
 * binding, and onViewCreated loads ads, starts the connectivity observer and the collector
 * coroutines on the view lifecycle scope, registers the server picker and, when permission is
 * granted, asks for the server list. A server list arrives in showServerResult, which shows and
 * selects the first server and can start pinging it; startTest switches to the gauge and starts
 * the download, and resetTest returns the screen to idle. The chosen server lives in
 * MainViewModel.selectedServer, which getServerBaseUrl reads, while the static serverResult and
 * selectedServer are shared by every instance. Most methods read binding through checkNotNull, so
 * they may only run between onCreateView() and onDestroyView().
 */
package app.screens;

import android.animation.ValueAnimator;
import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import app.databinding.SpeedTestBinding;
import app.config.RemoteFlags;
import com.talvovan.speedtestx.superguageview.SuperGaugeView;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdLoadController;
import app.ads2.AdHostFragment;
import common.ServerListCallback;
import models.ProviderInfo;
import models.Server;
import models.ServerResult;
import speedtest.PingCoroutine;
import speedtest.PingTester;
import utils.NetworkMonitor;
import utils.PermissionHelper;
import app.billing.NetworkInfoProvider;
import app.util.ViewUtils;
import app.network.SpeedTestActionsKt;
import app.network.ChannelEvents;
import app.network.TestEventViewModel;
import app.network.CollectPingResults;
import app.network.CheckConnectivity;
import app.network.EmitIdleState;
import app.network.MainViewModel;
import app.network.SpeedTestViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.koin.java.KoinJavaComponent;
import app.network.TestEvent;

public final class SpeedTestFragment extends AdHostFragment {
    /**
     * Static, so shared by every instance and kept across view re-creation; resetTest(true) clears
     * it together with serverResult and the view model's selectedServer.
     */
    public static Server selectedServer;
    /**
     * Set by showServerResult and cleared by resetTest(true); updateConnectionStatus treats null
     * as no server list loaded yet and requests one again.
     */
    public static ServerResult serverResult;
    public NetworkMonitor networkMonitor;
    /**
     * Non-null only from onCreateView() until onDestroyView(); each method that reads it through
     * checkNotNull throws NullPointerException outside that window.
     */
    public SpeedTestBinding binding;
    public double currentDownload;
    public double currentUpload;
    /**
     * Both colors are read in onViewCreated() before the first updateStartButton() call; until
     * then they are 0, which would give transparent status text.
     */
    public int enabledColor;
    public int disabledColor;
    /**
     * Set in onViewCreated(); its result goes to TaskDispatcher together with the binding of the
     * view that registered it.
     */
    public ActivityResultLauncher serverPickerLauncher;
    public boolean isAdDisplayed;
    /**
     * Resolved on first getValue(); onTestStart and resetTest post their TestEvent values to its
     * stateChannel.
     */
    public final ViewModelLazy<TestEventViewModel> testStateViewModel;
    /**
     * Its store and extras come from the owner Lazy built in the constructor; the factory producer
     * gets both this fragment and that owner.
     */
    public final ViewModelLazy serverViewModel;
    /**
     * Held as Object but always a kotlin Lazy; onViewCreated casts it and reads the
     * ConnectivityManager for networkMonitor.
     */
    public final Object connectivityManager;
    /**
     * A Lazy stored as Object; getSpeedTestViewModel() casts and resolves it.
     */
    private final Object speedTestViewModel;
    public String pingValue;
    public String jitterValue;
    public String lossValue;
    public boolean firstLaunch;
    /** The online check, shared through Koin. */
    public final Lazy<NetworkInfoProvider> networkInfo = KoinJavaComponent.inject(NetworkInfoProvider.class);
    /** Whether location is granted, which starting a test needs. */
    public final Object permissionHelper = LazyKt.lazy(() -> new PermissionHelper(requireContext()));

    /**
     * Only wires up lazy producers; no view model, ConnectivityManager or PermissionHelper is
     * created until first read, which matters because requireContext() and the view model store
     * are not ready while the fragment is being constructed.
     */
    public SpeedTestFragment() {
        KClass testEventClass = Reflection.getOrCreateKotlinClass(TestEventViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(this, 0);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(this, 1);
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 2);
        // ViewModelLazy takes its producers in the order class, store, factory, extras, so the
        // accessor indices 0, 2 and 1 land in that order.
        testStateViewModel = new ViewModelLazy(testEventClass, storeProducer, factoryProducer, extrasProducer);
        ViewModelAccessor ownerProducer = new ViewModelAccessor(this, 3);
        // NONE skips synchronization, so the owner and speedTestViewModel lazies must be first
        // read on one thread, the main thread in the lifecycle methods here.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy owner = LazyKt.lazy(mode, new ClassPathScanner(0, ownerProducer));
        KClass serverClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        OwnerStoreProducer ownerStore = new OwnerStoreProducer(owner, 0);
        OwnerStoreProducer ownerExtras = new OwnerStoreProducer(owner, 1);
        ViewModelStoreProvider ownerFactory = new ViewModelStoreProvider(this, owner);
        serverViewModel = new ViewModelLazy(serverClass, ownerStore, ownerFactory, ownerExtras);
        // The ConnectivityManager lazy uses SYNCHRONIZED instead, so its first read may come from
        // any thread.
        connectivityManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConnectivityServiceProvider(this, 0));
        ConnectivityServiceProvider lazyInit = new ConnectivityServiceProvider(this, 1);
        // Built from the second ConnectivityServiceProvider, which is passed to ServiceProvider
        // rather than read here.
        speedTestViewModel = LazyKt.lazy(mode, new ServiceProvider(this, lazyInit, 8));
        pingValue = "-";
        jitterValue = "-";
        lossValue = "-";
        firstLaunch = true;
    }

    /**
     * Static so a caller holding only the fragment can start the test display. It needs a live
     * binding, between onCreateView() and onDestroyView(). ON_START is sent before the start controls are
     * swapped for the gauge.
     */
    public static final void onTestStart(SpeedTestFragment fragment) {
        SpeedTestBinding views = fragment.binding;
        Intrinsics.checkNotNull(views);
        TestEventViewModel testEventViewModel = fragment.testStateViewModel.getValue();
        TestEvent event = TestEvent.ON_START;
        ChannelEvents.post(testEventViewModel.stateChannel, event);
        // These hides and the show undo what resetTest does: the start controls and loading
        // animation go and the gauge appears.
        ViewUtils.hide(views.startAnimation);
        ViewUtils.hide(views.statusText);
        ViewUtils.hide(views.loadingAnimation);
        ViewUtils.show(views.speedGauge);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before any view setup and takes the activity, not the binding.
        AdLoadController.loadFallbackIfAllowed(getAdLoadController(), requireActivity());
        // The colors are read before updateStartButton() is first called below, since that method
        // applies them to the status text.
        enabledColor = ContextCompat.getColor(requireActivity(), 2131034168);
        disabledColor = ContextCompat.getColor(requireActivity(), 2131034169);
        SpeedTestBinding views = binding;
        Intrinsics.checkNotNull(views);
        BaseBundle bundle = getArguments();
        // With no arguments, or no key in them, isAdDisplayed is false. That flag later allows the
        // server list interstitial.
        isAdDisplayed = bundle != null && bundle.getBoolean("IS_AD_DISPLAYED", false);
        // RemoteFlags.I and RemoteFlags.l0 are passed straight to showAd with the "speed_test"
        // placement for this screen's adContainer.
        boolean adsEnabled = RemoteFlags.I;
        SpeedTestBinding adViews = binding;
        Intrinsics.checkNotNull(adViews);
        showAd(adsEnabled, adViews.adContainer, RemoteFlags.l0, "speed_test");
        // First read of the connectivityManager lazy; networkMonitor is rebuilt with each new
        // view.
        networkMonitor = new NetworkMonitor((ConnectivityManager) ((Lazy) connectivityManager).getValue());
        // Launched on the view lifecycle scope, so this observer is cancelled when the view is
        // destroyed and started again with the next view.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityObserverJob(this, null));
        // Taps on the server row go to a ClickDispatcher built with mode 2 and this fragment.
        ClickDispatcher serverClickListener = new ClickDispatcher(2, this);
        views.serverLayout.setOnClickListener(serverClickListener);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registered again for every new view; the callback gets this view's binding, so a picked
        // server is shown on the current layout.
        serverPickerLauncher = registerForActivityResult(contract, new TaskDispatcher(this, 0, views));
        // With permission, the start control is enabled and servers load. Without it, views.loadingLayout is
        // hidden and no server request is made.
        if (((PermissionHelper) ((Lazy) permissionHelper).getValue()).isGranted()) {
            updateStartButton(true);
            getServerViewModel().launchWork();
        } else {
            updateStartButton(false);
            ViewUtils.hide(views.loadingLayout);
        }
        // The start control's listener; bindServer() builds the same kind of listener and calls
        // onClick on it directly, so both paths start a test the same way.
        ActionClickListener actionClickListener = new ActionClickListener(this, 2, views);
        views.startAnimation.setOnClickListener(actionClickListener);
        // All collectors run on the view lifecycle scope, so they stop with the
        // view and restart with each new one.
        LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle());
        // Each of the six collectors gets this fragment; the four middle ones also get this view's
        // binding, which is cleared in onDestroyView.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerListCollector(this, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GaugeStateCollector(this, null, views));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedResultCollector(this, null, views));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectResultsLambda(this, null, views));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectErrorsLambda(this, null, views));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopEventCollector(this, null));
    }

    /**
     * Both view model getters resolve a lazy on each call; the view model itself is created on the
     * first.
     */
    public final SpeedTestViewModel getSpeedTestViewModel() {
        return (SpeedTestViewModel) ((Lazy) speedTestViewModel).getValue();
    }

    // Server URL with the text of its last path segment removed.
    public final String getServerBaseUrl() {
        // Reads the server MainViewModel holds, which showServer sets; with none selected the
        // result is the empty string.
        Server server = getServerViewModel().selectedServer;
        if (server != null) {
            String url = server.url;
            return StringsKt.replace(url,
                    ((String[]) StringsKt.split(url, new String[]{"/"}, false, 0).toArray(new String[0]))[StringsKt.split(url,
                    new String[]{"/"}, false, 0).toArray(new String[0]).length - 1], "", false);
        }
        return "";
    }

    public final MainViewModel getServerViewModel() {
        return (MainViewModel) serverViewModel.getValue();
    }

    public final void showServerResult(ServerResult result, boolean startPing) {
        SpeedTestBinding views = binding;
        Intrinsics.checkNotNull(views);
        // Stored statically before any view work, so updateConnectionStatus stops requesting the
        // list once a result has arrived, even one with no servers.
        serverResult = result;
        ViewUtils.hide(views.loadingLayout);
        ProviderInfo provider = result.provider;
        LinearLayoutCompat providerLayout = views.providerLayout;
        if (provider != null) {
            ViewUtils.show(providerLayout);
            String providerName = provider.isp;
            // Name fallback: isp, then org, then "-". Example: isp "" and org "B" shows "B"; both
            // empty shows "-".
            if (providerName.length() <= 0) {
                providerName = provider.org;
                if (providerName.length() <= 0) {
                    providerName = "-";
                }
            }
            views.providerText.setText(providerName);
        } else {
            ViewUtils.hide(providerLayout);
        }
        List servers = result.servers;
        // A null or empty list leaves the server row as it was and selects nothing; otherwise the
        // first server is shown and becomes MainViewModel.selectedServer through showServer.
        if (servers != null && !servers.isEmpty()) {
            showServer(views, (Server) CollectionsKt.first(servers));
            // With startPing false the first server is only shown. startPing runs after
            // showServer, so getServerBaseUrl already sees the new server as the ping host.
            if (startPing) {
                startPing();
                SpeedTestViewModel viewModel = getSpeedTestViewModel();
                // CheckConnectivity runs on the view model's scope, so it outlives this view.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckConnectivity(viewModel, null));
            }
        }
    }

    /**
     * The interstitial is allowed only when RemoteFlags.U is set and isAdDisplayed is false. The
     * ServerListCallback runs after the ad step.
     */
    public final void openServerList() {
        getAdLoadController().loadAd(requireActivity(), RemoteFlags.U && !isAdDisplayed, "servers_click", "OVERALL_PREF", RemoteFlags.q,
                new ServerListCallback(3, this));
    }

    /**
     * Returns the screen to its idle state; with clearServer true it also forgets the server and
     * provider, so the next online updateConnectionStatus call loads a new list.
     */
    public final void resetTest(boolean clearServer) {
        SpeedTestBinding views = binding;
        Intrinsics.checkNotNull(views);
        TestEventViewModel testEventViewModel = testStateViewModel.getValue();
        TestEvent event = TestEvent.ON_RESET;
        ChannelEvents.post(testEventViewModel.stateChannel, event);
        // Speeds show "--" while ping, jitter and loss show "-", the same placeholder startPing
        // and the constructor use.
        views.downloadText.setText("--");
        views.uploadText.setText("--");
        views.pingText.setText("-");
        views.jitterText.setText("-");
        views.lossText.setText("-");
        ViewUtils.show(views.startAnimation);
        ViewUtils.show(views.statusText);
        ViewUtils.hide(views.loadingAnimation);
        if (clearServer) {
            // The server is cleared in three places, the two statics and the view model, since
            // getServerBaseUrl reads the view model and updateConnectionStatus reads serverResult.
            serverResult = null;
            selectedServer = null;
            getServerViewModel().selectedServer = null;
            MainViewModel viewModel = getServerViewModel();
            // EmitIdleState runs on the view model scope after the fields are cleared.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitIdleState(viewModel, null));
            ViewUtils.hide(views.serverLayout);
            ViewUtils.hide(views.providerLayout);
        }
        // The gauge is hidden in both cases, undoing onTestStart.
        ViewUtils.hide(views.speedGauge);
    }

    /**
     * Picks the status text, color and start animation from the permission state. It needs the
     * colors set in onViewCreated() and a live binding.
     */
    public final void updateStartButton(boolean granted) {
        SpeedTestBinding views = binding;
        Intrinsics.checkNotNull(views);
        TextView statusText = views.statusText;
        int animation;
        // granted false also serves the offline state: updateConnectionStatus calls it with false
        // and then replaces the text.
        if (granted) {
            statusText.setText(getString(2131886441));
            statusText.setTextColor(enabledColor);
            animation = 2131820550;
        } else {
            statusText.setText(getString(2131886442));
            statusText.setTextColor(disabledColor);
            animation = 2131820547;
        }
        views.startAnimation.setAnimation(animation);
    }

    public final void showServer(SpeedTestBinding views, Server server) {
        ViewUtils.show(views.serverLayout);
        String name = server.name;
        views.serverNameText.setText(name);
        views.serverLocationText.setText(server.sponsor);
        // getServerBaseUrl, and through it startPing and startTest, read this field, so the server
        // shown here is the one pinged and tested.
        getServerViewModel().selectedServer = server;
    }

    public final void startPing() {
        SpeedTestBinding views = binding;
        Intrinsics.checkNotNull(views);
        // The ping text is cleared before a new ping starts, so the previous server's value does
        // not stay on screen.
        views.pingText.setText("-");
        SpeedTestViewModel viewModel = getSpeedTestViewModel();
        // With no selected server the host is the empty string.
        String host = getServerBaseUrl();
        // connectionMode 1 gives one thread; any other value, 0 included, gives four.
        int threads = viewModel.connectionMode != 1 ? 4 : 1;
        PingTester tester = new PingTester(viewModel.context, threads, host, false);
        tester.sentCount = new AtomicInteger(0);
        // The tester being replaced stops its pings first.
        PingTester previous = viewModel.pingTester;
        if (previous != null && previous.job != null) {
            previous.job.cancel((CancellationException) null);
        }
        // Stored on the view model, so a later startPing call finds it as the previous tester to
        // cancel.
        viewModel.pingTester = tester;
        // The job held in testJob is cancelled before it is replaced, so the earlier one does not
        // keep running alongside the new one.
        Job testJob = viewModel.testJob;
        if (testJob != null) {
            testJob.cancel((CancellationException) null);
        }
        viewModel.testJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CollectPingResults(viewModel, null));
        // Read back from the view model, this is the tester just stored. Its job is cancelled if
        // set, and the sent count and start time are reset right before the ping coroutine is
        // launched on the tester's own scope, so timing starts at launch.
        PingTester pingTester = viewModel.pingTester;
        if (pingTester != null) {
            Job pingJob = pingTester.job;
            if (pingJob != null) {
                pingJob.cancel((CancellationException) null);
            }
            pingTester.job = null;
            pingTester.sentCount.set(0);
            pingTester.startTime = System.currentTimeMillis();
            PingCoroutine coroutine = new PingCoroutine(pingTester, null);
            pingTester.job = BuildersKt.launch(pingTester.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment adds the returned root to the container itself.
        View view = inflater.inflate(2131492935, group, false);
        // i always holds the ID of the view being looked up, so if a lookup returns null the error
        // below names that view.
        int i = 2131296348;
        // Lookups go one by one in this fixed order and stop at the first null. Some views are
        // only checked for presence and are not kept in the binding.
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131296348);
        if (adContainer != null) {
            i = 2131296404;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296404) != null) {
                i = 2131296559;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296559) != null) {
                    i = 2131296567;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296567) != null) {
                        i = 2131296568;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131296568);
                        if (iconView != null) {
                            i = 2131296571;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296571) != null) {
                                i = 2131296594;
                                LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296594);
                                if (loadingAnimation != null) {
                                    i = 2131296595;
                                    LottieAnimationView startAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296595);
                                    if (startAnimation != null) {
                                        i = 2131296602;
                                        LinearLayoutCompat loadingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296602);
                                        if (loadingLayout != null) {
                                            i = 2131296604;
                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296604) != null) {
                                                i = 2131296613;
                                                LinearLayoutCompat providerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296613);
                                                if (providerLayout != null) {
                                                    i = 2131296596;
                                                    LinearLayoutCompat serverLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296596);
                                                    if (serverLayout != null) {
                                                        i = 2131296748;
                                                        if ((ProgressBar) ViewBindings.findChildViewById(view, 2131296748) != null) {
                                                            i = 2131296823;
                                                            SuperGaugeView gaugeView = (SuperGaugeView) ViewBindings.findChildViewById(view, 2131296823);
                                                            if (gaugeView != null) {
                                                                i = 2131296949;
                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131296949);
                                                                if (statusText != null) {
                                                                    i = 2131296957;
                                                                    TextView downloadText = (TextView) ViewBindings.findChildViewById(view, 2131296957);
                                                                    if (downloadText != null) {
                                                                        i = 2131296959;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296959) != null) {
                                                                            i = 2131296961;
                                                                            TextView jitterText = (TextView) ViewBindings.findChildViewById(view, 2131296961);
                                                                            if (jitterText != null) {
                                                                                i = 2131296962;
                                                                                TextView lossText = (TextView) ViewBindings.findChildViewById(view, 2131296962);
                                                                                if (lossText != null) {
                                                                                    i = 2131296963;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296963) != null) {
                                                                                        i = 2131296964;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296964) != null) {
                                                                                            i = 2131296970;
                                                                                            TextView pingText = (TextView) ViewBindings.findChildViewById(view, 2131296970);
                                                                                            if (pingText != null) {
                                                                                                i = 2131296972;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131296972) != null) {
                                                                                                    i = 2131296973;
                                                                                                    TextView providerText = (TextView) ViewBindings.findChildViewById(view, 2131296973);
                                                                                                    if (providerText != null) {
                                                                                                        i = 2131296944;
                                                                                                        TextView serverNameText = (TextView) ViewBindings.findChildViewById(view, 2131296944);
                                                                                                        if (serverNameText != null) {
                                                                                                            i = 2131296945;
                                                                                                            TextView serverLocationText = (TextView) ViewBindings.findChildViewById(view, 2131296945);
                                                                                                            if (serverLocationText != null) {
                                                                                                                i = 2131296981;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131296981) != null) {
                                                                                                                    i = 2131296983;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296983) != null) {
                                                                                                                        i = 2131296984;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296984) != null) {
                                                                                                                            i = 2131296985;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296985) != null) {
                                                                                                                                i = 2131296986;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131296986) != null) {
                                                                                                                                    i = 2131296989;
                                                                                                                                    TextView uploadText = (TextView) ViewBindings.findChildViewById(view, 2131296989);
                                                                                                                                    if (uploadText != null) {
                                                                                                                                        ConstraintLayout rootLayout;
                                                                                                                                        // Reached only when every lookup found its view; the
                                                                                                                                        // root is cast to ConstraintLayout and becomes the
                                                                                                                                        // binding's root.
                                                                                                                                        binding = new SpeedTestBinding(rootLayout = (ConstraintLayout) view,
                                                                                                                                                adContainer, iconView, loadingAnimation, startAnimation, loadingLayout,
                                                                                                                                                providerLayout, serverLayout, gaugeView, statusText, downloadText,
                                                                                                                                                jitterText, lossText, pingText, providerText, serverNameText,
                                                                                                                                                serverLocationText, uploadText);
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                                        return rootLayout;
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
        // Reached from any failed lookup; getResourceName turns the ID in i into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(i);
        // No view is returned and binding stays as it was.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // binding is still set after super.onDestroyView(), so the gauge can be cleaned up here.
        super.onDestroyView();
        SpeedTestBinding views = binding;
        Intrinsics.checkNotNull(views);
        SuperGaugeView gaugeView = views.speedGauge;
        // The completion listener is removed and the animator stopped with its update listeners
        // dropped, so no gauge callback runs after the binding is cleared.
        gaugeView.setCompletionListener(null);
        ValueAnimator animator = gaugeView.animator;
        animator.cancel();
        animator.removeAllUpdateListeners();
        // From here until the next onCreateView(), any method that reads binding must not run.
        binding = null;
    }

    /**
     * Starts a test on the selected server: the screen switches to the gauge (onTestStart) and the
     * download begins; the state observer starts the upload when it ends.
     */
    public static final void startTest(SpeedTestFragment fragment) {
        // onTestStart runs first and reads binding, so this method also needs a live view.
        onTestStart(fragment);
        // The download gets the same base URL that startPing pinged, taken from the selected
        // server.
        SpeedTestActionsKt.startDownload(fragment.getSpeedTestViewModel(), fragment.getServerBaseUrl());
    }

    /**
     * The server picker's result (its intent asks for should_start): the picked server is shown and
     * pinged, and the test starts as from the start control (online check, interstitial, start).
     */
    public final void bindServer(SpeedTestBinding views, Server server) {
        // showServer runs before startPing, so the ping targets the picked server.
        showServer(views, server);
        startPing();
        // Calling onClick directly sends the picked server through the same start path as a tap on
        // the start control.
        new ActionClickListener(this, 2, views).onClick(views.startAnimation);
    }

    /** Opens the saved result of the test that just ended. */
    public final void onResultSaved(long id) {
        // The Dispatcher built with mode 1 receives the id, boxed as a Long.
        new Dispatcher(1, this).invoke(id);
    }

    /**
     * The online/offline indicator: offline, the status says there is no internet and the start
     * control is disabled; back online, the status follows the permission again and a missing
     * server list is loaded.
     */
    public final void updateConnectionStatus(boolean online) {
        SpeedTestBinding views = binding;
        // Unlike the other binding readers, this returns quietly when there is no view, so a
        // connectivity change after onDestroyView() does nothing.
        if (views == null) {
            return;
        }
        boolean granted = ((PermissionHelper) ((Lazy) permissionHelper).getValue()).isGranted();
        if (online) {
            updateStartButton(granted);
            // The list is requested only when permission is granted and no result is stored yet.
            // Example: back online, granted, serverResult null, so launchWork() runs; with a
            // stored result nothing is requested.
            if (granted && serverResult == null) {
                getServerViewModel().launchWork();
            }
        } else {
            // updateStartButton(false) sets the disabled color and animation first; the next line
            // then replaces its text with the no-internet message.
            updateStartButton(false);
            views.statusText.setText(getString(R.string.no_internet));
        }
    }
}
