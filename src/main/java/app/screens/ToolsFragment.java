/*
 * Shows the tools menu: inflates and binds its layout, shows an ad in the ad container, and gives
 * each of five buttons a ToolsNavClickListener. A button click goes through openScreen, which
 * hands a ScreenLauncher wrapped in a PendingAction to the ad loader instead of starting the
 * screen directly. isAdDisplayed, set from the IS_AD_DISPLAYED argument in onViewCreated, turns
 * off the ad request in openScreen when true. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ads.AdLoadController;
import app.ads2.AdHostFragment;
import app.billing.BackPressHandler;
import app.billing.PendingAction;
import app.databinding.FragmentToolsBinding;

import app.config.RemoteFlags;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ToolsFragment extends AdHostFragment implements BackPressHandler {
    public FragmentToolsBinding binding;
    public boolean isAdDisplayed;

    // Runs the action through the ad loader for the "tools_screen" placement.
    public final void openScreen(Function0 action) {
        // The ad flag is true only when RemoteFlags.X is set and isAdDisplayed is false; e.g. X
        // true with IS_AD_DISPLAYED true gives false, yet the action is still passed to the
        // loader.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.X && !this.isAdDisplayed, "tools_screen", new PendingAction(this, 2, action));
    }

    @Override
    public final void onBackPressed() {
        // Back closes the whole host activity rather than returning to a previous fragment.
        requireActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131492927, viewGroup, false);
        // i4 always holds the id of the view being looked up, so if that lookup fails, the code
        // after the nested checks can name the missing view.
        int i4 = 2131296348;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131296348);
        if (linearLayout != null) {
            i4 = 2131296599;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131296599);
            if (linearLayoutCompat != null) {
                i4 = 2131296610;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131296610);
                if (linearLayoutCompat2 != null) {
                    i4 = 2131296617;
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131296617);
                    if (linearLayoutCompat3 != null) {
                        i4 = 2131296618;
                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131296618);
                        if (linearLayoutCompat4 != null) {
                            i4 = 2131296619;
                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131296619);
                            if (linearLayoutCompat5 != null) {
                                // The inflated root is cast to ConstraintLayout and used as the
                                // binding root; a layout with another root type would throw here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                this.binding = new FragmentToolsBinding(constraintLayout, linearLayout, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i4 still holds that view's id, so the exception
        // names the missing resource.
        String resourceName = viewInflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding with the view. Code must not touch binding until onCreateView runs
        // again.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = getArguments();
        // Absent arguments and an absent key both count as no ad displayed.
        this.isAdDisplayed = bundle != null && bundle.getBoolean("IS_AD_DISPLAYED", false);
        FragmentToolsBinding views = this.binding;
        // The binding must exist here, which requires onCreateView to have run first.
        Intrinsics.checkNotNull(views);
        boolean adsEnabled = RemoteFlags.J;
        // views2 is the same binding as views, read again for the ad container.
        FragmentToolsBinding views2 = this.binding;
        Intrinsics.checkNotNull(views2);
        showAd(adsEnabled, (LinearLayout) views2.adContainer, RemoteFlags.m0, "tools");
        // Listener types 0 to 4 follow the button order here; ToolsNavClickListener turns each one
        // into a ScreenLauncher type.
        views.wifiDetailButton.setOnClickListener(new ToolsNavClickListener(this, 0));
        views.wifiListButton.setOnClickListener(new ToolsNavClickListener(this, 1));
        views.connectedWifiButton.setOnClickListener(new ToolsNavClickListener(this, 2));
        views.passGeneratorButton.setOnClickListener(new ToolsNavClickListener(this, 3));
        views.pingTestButton.setOnClickListener(new ToolsNavClickListener(this, 4));
    }
}
