/*
 * A fragment that inflates the Wi-Fi details layout by hand into a WifiDetailsBinding, sets a
 * heading, and then shows either the details section or the location-permission prompt.
 * onCreateView must run before onViewCreated and onLocationReady, because both null-check binding.
 * When location permission is granted, onLocationReady requests the ad, swaps the sections and
 * launches LoadWifiDetails in the view model's scope. WifiDetailsCollector, started in the view
 * lifecycle scope, writes each non-null state into the text views. The permission and back buttons
 * hand their clicks to WifiDetailsClickListener, which calls back into requestLocationPermission
 * and onBackPressed.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleKt;

import app.ads.AdLoadController;
import app.billing.AdAwareFragment;
import app.billing.InfoScreenType;
import app.billing.PermissionType;
import app.util.SystemHelper;
import app.util.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import app.network.LoadWifiDetails;
import app.network.WifiDetailsViewModel;
import notification.NotificationHandler;

import app.databinding.WifiDetailsBinding;
import app.config.RemoteFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows the wifi details screen. binding is set in onCreateView and cleared in onDestroyView, so
 * it is non-null only between the two.
 */
public final class WifiDetailsFragment extends LocationAccessBase implements AdAwareFragment {
    /**
     * Every method that reads this field first checks it with Intrinsics.checkNotNull. Use when no
     * view exists therefore throws NullPointerException instead of touching stale views.
     */
    public WifiDetailsBinding binding;
    /**
     * Declared as Object but holds a Lazy whose value is the WifiDetailsViewModel. Readers cast it
     * back to Lazy and call getValue.
     */
    public final Object viewModel;

    /**
     * Builds no views and reads no binding. It only prepares the lazy view model, which
     * WifiDetailsCollector or onLocationReady is the first to read.
     */
    public WifiDetailsFragment() {
        ProviderSelector selector = new ProviderSelector(5, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the view model must be first read from a
        // single thread. The first getValue creates it.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(this, selector, 9));
    }

    @Override
    public final void onViewCreated(View view2, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view2, "view");
        WifiDetailsBinding views = this.binding;
        // onCreateView has assigned binding before this runs. WifiDetailsCollector receives this
        // local copy rather than the field, so it keeps writing to these views even after binding
        // is set to null.
        Intrinsics.checkNotNull(views);
        Context context = requireActivity();
        // heading wraps these views and is invoked once below with two strings and one resource
        // id.
        Function3 heading = new TitleBinder(views);
        // The screen type is fixed, so only the case matching its ordinal runs. The two cases
        // differ only in the third string resource.
        switch (InfoScreenType.WIFI_DETAILS.ordinal()) {
            // An ordinal other than 0 or 1 matches neither case, so heading is never invoked.
            case 0:
                String string = context.getString(2131886258);
                // Context.getString throws Resources.NotFoundException for an unknown id, so this
                // check only enforces that heading's arguments are non-null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(2131886125);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                heading.invoke(string, 2131165408, string2);
                break;
            case 1:
                String string3 = context.getString(2131886258);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = context.getString(2131886126);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                heading.invoke(string3, 2131165408, string4);
                break;
        }

        // With location permission, onLocationReady shows mainContent and hides noLocation. Without
        // it, noLocation is shown and mainContent is hidden.
        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity())) {
            // Besides swapping the sections, onLocationReady requests the ad and may start a Wi-Fi
            // load.
            this.onLocationReady();
        } else {
            ViewUtils.show((LinearLayoutCompat) views.noLocation);
            ViewUtils.hide((LinearLayoutCompat) views.mainContent);
        }
        ((AppCompatButton) views.permissionButton).setOnClickListener(new WifiDetailsClickListener(this, 0));
        ((ImageView) views.backButton).setOnClickListener(new WifiDetailsClickListener(this, 1));
        // The view lifecycle scope is cancelled when this view is destroyed, which ends the
        // collection. A recreated view launches a fresh collector that holds its own views.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiDetailsCollector(this, null, views));
    }

    @Override
    public final void onLocationReady() {
        // The ad loads and the sections swap even when the permission check below fails.
        boolean adsEnabled = RemoteFlags.Q;
        // Each use reads binding again and checks it. Calling this method when no view exists
        // throws at this first check, before the ad is requested.
        WifiDetailsBinding views = binding;
        Intrinsics.checkNotNull(views);
        // The ad goes into adContainer under the placement name wifi_detail, which differs from
        // the wifi_detail_back name used in onBackPressed.
        showAd(adsEnabled, (LinearLayout) views.adContainer, RemoteFlags.s0, "wifi_detail");
        WifiDetailsBinding views2 = binding;
        Intrinsics.checkNotNull(views2);
        // When the later check fails, the details section is still shown and its text views keep
        // whatever values they already hold.
        ViewUtils.show((LinearLayoutCompat) views2.mainContent);
        WifiDetailsBinding views3 = binding;
        Intrinsics.checkNotNull(views3);
        ViewUtils.hide((LinearLayoutCompat) views3.noLocation);
        // Permission is checked again, and without it no wifi refresh starts.
        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, (AppCompatActivity) requireActivity())) {
            // This getValue builds the view model if the collector has not already done so.
            WifiDetailsViewModel model = (WifiDetailsViewModel) ((Lazy) this.viewModel).getValue();
            // getClass throws NullPointerException on a null model, so LoadWifiDetails is never
            // launched with null.
            model.getClass();
            // viewModelScope lives until the view model is cleared, so destroying the view does
            // not cancel this load. Each call to this method launches another load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWifiDetails(model, null));
        }
    }

    @Override
    public final void onBackPressed() {
        // This method does not close the screen itself. It passes the activity, the placement name
        // wifi_detail_back, and a NotificationHandler built with 3 and this fragment to
        // loadWithDefaults.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.Z, "wifi_detail_back", new NotificationHandler(3, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false the parent only provides layout parameters, and the view is
        // returned unattached.
        View view = inflater.inflate(2131492938, container, false);
        // ID of the required view being looked up, reported if it is missing
        int missingId = 2131296348;
        // missingId is updated before each lookup, so the exception names the first view that is
        // absent. Some views are only checked for presence and are not kept in the binding.
        LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, 2131296348);
        // Each lookup sits inside the success branch of the one before, so the binding is built
        // only when all 21 ids are found. For example, if 2131296600 is found but 2131296608 is
        // not, missingId already holds 2131296608. Control then drops out of every enclosing if,
        // and the exception below names that resource.
        if (adFrame != null) {
            missingId = 2131296395;
            AppCompatButton btnBackWindowAction = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296395);
            if (btnBackWindowAction != null) {
                missingId = 2131296556;
                ImageView imageViewAds = (ImageView) ViewBindings.findChildViewById(view, 2131296556);
                if (imageViewAds != null) {
                    missingId = 2131296569;
                    ImageView ivWifiStatus = (ImageView) ViewBindings.findChildViewById(view, 2131296569);
                    if (ivWifiStatus != null) {
                        missingId = 2131296600;
                        LinearLayoutCompat layoutChangeIpAddress = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296600);
                        if (layoutChangeIpAddress != null) {
                            missingId = 2131296608;
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296608) != null) {
                                missingId = 2131296609;
                                LinearLayoutCompat layoutNormalWindow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296609);
                                if (layoutNormalWindow != null) {
                                    missingId = 2131296616;
                                    LinearLayoutCompat layoutReportTheResults = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296616);
                                    if (layoutReportTheResults != null) {
                                        missingId = 2131296899;
                                        // This lookup, the four TextView lookups after it and the
                                        // LinearLayoutCompat lookup for 2131296913 are presence
                                        // checks only. None of them reaches the binding.
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296899) != null) {
                                            missingId = 2131296903;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296903) != null) {
                                                missingId = 2131296906;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131296906) != null) {
                                                    missingId = 2131296907;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296907) != null) {
                                                        missingId = 2131296909;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296909) != null) {
                                                            missingId = 2131296913;
                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296913) != null) {
                                                                missingId = 2131296947;
                                                                // From here all seven TextViews found are kept and
                                                                // passed to the binding in lookup order, as
                                                                // textView3 through textView9.
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296947);
                                                                if (textView3 != null) {
                                                                    missingId = 2131296960;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131296960);
                                                                    if (textView4 != null) {
                                                                        missingId = 2131296966;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131296966);
                                                                        if (textView5 != null) {
                                                                            missingId = 2131296974;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131296974);
                                                                            if (textView6 != null) {
                                                                                missingId = 2131296975;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131296975);
                                                                                if (textView7 != null) {
                                                                                    missingId = 2131296978;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131296978);
                                                                                    if (textView8 != null) {
                                                                                        missingId = 2131296980;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131296980);
                                                                                        if (textView9 != null) {
                                                                                            // binding is assigned only on this path. A missing
                                                                                            // view leaves the field untouched, and no view is
                                                                                            // returned.
                                                                                            LinearLayoutCompat root;
                                                                                            // The inflated root must be a LinearLayoutCompat,
                                                                                            // otherwise this cast throws.
                                                                                            binding = new WifiDetailsBinding(root = (LinearLayoutCompat) view,
                                                                                                    adFrame, btnBackWindowAction, imageViewAds, ivWifiStatus,
                                                                                                    layoutChangeIpAddress, layoutNormalWindow, layoutReportTheResults,
                                                                                                    textView3, textView4, textView5, textView6, textView7,
                                                                                                    textView8, textView9, 2);
                                                                                            // root is the cast inflated view, so this check
                                                                                            // passes whenever the cast succeeded.
                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                            // Android uses the returned root as the fragment's
                                                                                            // view and passes it to onViewCreated.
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
        // The message uses the resource name of the first missing id.
        String string = view.getResources().getResourceName(missingId);
        // Throwing here, instead of returning a partly found layout, means onViewCreated never
        // runs after a failed build in this call.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the views being held after destruction. Later accesses then
        // fail their null checks.
        this.binding = null;
    }
}
