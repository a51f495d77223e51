/*
 * One listener class serves several language-screen buttons, told apart by the kind fixed at
 * construction. onClick dispatches on kind and keeps no state of its own; it reads the activity's
 * interstitial manager and ad flag only when Done is pressed.
 */
package app.activities;

import android.view.View;

import app.ads.InterstitialManager;
import app.ui.listeners.AdCallbackAdapter;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;

/**
 * Language screen buttons: kind 0 is Done (the interstitial for the next screen, then
 * AdCallbackAdapter saves the choice and opens the next screen), any other kind is back.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InterstitialManager manager = this.activity.interstitialManager.getValue();
                // The show flag is true only when RemoteFlags.I is on and activity.isAdDisplayed
                // is false. "language_done" is the tag sent with this request.
                manager.showInterstitial(this.activity, RemoteFlags.I && !this.activity.isAdDisplayed,
                        new AdCallbackAdapter(this.activity), "language_done");
                return;
            default:
                this.activity.onBackAction();
                return;
        }
    }
}
