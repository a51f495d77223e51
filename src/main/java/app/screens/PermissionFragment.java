/*
 * Start-up screen asking for location access. The allow button gets a ClickDispatcher. Both the
 * location-ready callback and back go to the home screen and finish the hosting activity,
 * forwarding the ad-displayed flag received in the arguments.
 */
package app.screens;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.billing.AdAwareFragment;
import app.databinding.FragmentStartPermissionBinding;
import app.subscription.AnalyticsLogger;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionFragment extends LocationAccessBase implements AdAwareFragment {
    public FragmentStartPermissionBinding binding;
    /**
     * Copied from the IS_AD_DISPLAYED argument, defaulting to false when the argument or bundle is
     * absent, and passed unchanged to the home screen.
     */
    public boolean adDisplayed;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            this.adDisplayed = bundle.getBoolean("IS_AD_DISPLAYED", false);
        }
        FragmentStartPermissionBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.allowButton.setOnClickListener(new ClickDispatcher(3, this));
    }

    @Override
    public final void onLocationReady() {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        AnalyticsLogger.logEvent("request_main_from_per");
        // The home screen is started before finish(), and finishing removes this activity, so back
        // from home does not lead here.
        startActivity(new Intent(requireActivity(), (Class<?>) FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_HOME").putExtra("IS_AD_DISPLAYED", this.adDisplayed));
        requireActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same manual binding as the other screens: i2 tracks the ID being looked up so the
        // failure message names the first missing view, and only the allow button is kept.
        View inflate = inflater.inflate(2131492936, container, false);
        int i2 = 2131296395;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131296395);
        if (appCompatButton != null) {
            i2 = 2131296608;
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296608)) != null) {
                i2 = 2131296966;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131296966)) != null) {
                    i2 = 2131296980;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131296980)) != null) {
                        LinearLayoutCompat root = (LinearLayoutCompat) inflate;
                        this.binding = new FragmentStartPermissionBinding(root, 14, appCompatButton);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no view references after destruction; onViewCreated
        // asserts the binding is non-null.
        this.binding = null;
    }
}
