/*
 * Handles MainFragment's clicks with one listener class. The type given at construction picks the
 * action, so each view gets its own instance. Each branch reads the fragment at click time, so
 * launchers, services and view models must be ready by then. Two branches start activities, one
 * posts a stop event to the test-event view model, and the default goes through the ad controller.
 */
package app.screens;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.View;

import app.ads.AdLoadController;
import app.billing.NetworkInfoProvider;
import app.util.ViewUtils;
import app.actions.FragmentAction;
import app.network.TestEventViewModel;
import app.network.TestEvent;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for MainFragment. Type 0 opens the language screen, 1 the pro screen, 2 sends
 * ON_STOP to the stop channel, and any other value opens history through the ad loader.
 */
public final class TopBarClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment owner;

    public TopBarClickListener(MainFragment mainFragment, int type) {
        this.type = type;
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        MainFragment mainFragment = this.owner;
        switch (clickType) {
            case 0:
                // The launcher is read at click time, so it has to be registered on the fragment
                // before this view can be clicked.
                androidx.activity.result.ActivityResultLauncher launcher = mainFragment.languageLauncher;
                // If languageLauncher was never assigned, this throws instead of launching.
                if (launcher != null) {
                    // The screen starts through the result launcher, so its result goes back to
                    // the callback registered with that launcher.
                    launcher.launch(new Intent(mainFragment.requireActivity(), LanguageActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("languageLauncher");
                    throw null;
                }
            case 1:
                // The pro screen opens only while the device is online; otherwise a toast is
                // shown.
                if (((NetworkInfoProvider) ((kotlin.Lazy) mainFragment.networkInfo).getValue()).isOnline()) {
                    // This uses a plain startActivity, so no result comes back, unlike the
                    // language screen.
                    mainFragment.requireActivity().startActivity(new Intent(mainFragment.requireActivity(), ProActivity.class));
                    return;
                }
                androidx.appcompat.app.AppCompatActivity activity = (AppCompatActivity) mainFragment.requireActivity();
                // The text comes from a string resource; the null check that follows throws with a
                // getString(...) message if it is missing.
                String message = mainFragment.getString(2131886371);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ViewUtils.showToast(activity, message);
                return;
            case 2:
                // The click only posts ON_STOP on the view model's stopChannel; stopping the test
                // is left to whatever collects that channel.
                app.network.ChannelEvents.post(((TestEventViewModel) mainFragment.viewModel.getValue()).stopChannel, TestEvent.ON_STOP);
                return;
            default:
                // The ad may show only when RemoteFlags.W is set and this fragment has not already
                // displayed an ad. The action runs under the "history_click" tag.
                AdLoadController.loadWithDefaults(mainFragment.getAdLoadController(), mainFragment.requireActivity(), RemoteFlags.W && !mainFragment.isAdDisplayed, "history_click", new FragmentAction(2, mainFragment));
                return;
        }
    }
}
