/*
 * Routes clicks for several screens through one listener: type picks the action and target is cast
 * to whatever that action needs, so a type paired with the wrong target fails with
 * ClassCastException at click time. Actions include back navigation on two fragments, opening the
 * server list, asking for location permission, clearing or masking a TextInputLayout field, paging
 * through or finishing the tutorial, and opening Wi-Fi settings.
 */
package app.screens;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

import app.screens2.MixedItemAdapter;
import app.speedtest.SpeedTestState;
import app.subscription.AnalyticsLogger;
import app.databinding.TutorialsBinding;

import com.talvovan.speedtestx.presentation.activities.TutorialsActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((HistoryDetailFragment)this.target).onBackPressed();
                return;
            case 1:
                ((ServerSelectFragment)this.target).onBackPressed();
                return;
            case 2:
                SpeedTestFragment sp = (SpeedTestFragment)this.target;
                // While the test state is an active Progress the click does nothing; an inactive
                // Progress, any other state, or a null value opens the server list.
                SpeedTestState state = (SpeedTestState)sp.getSpeedTestViewModel().testState.getValue();
                if (state instanceof SpeedTestState.Progress) {
                    if (!((SpeedTestState.Progress)state).active) {
                        sp.openServerList();
                    }
                    return;
                }
                sp.openServerList();
                return;
            case 3:
                LocationAccessBase.requestLocationPermission((PermissionFragment)this.target);
                return;
            case 4:
                TextInputLayout ps = (TextInputLayout)this.target;
                // Does nothing while the field is absent. Otherwise it clears the text and then
                // refreshes the end icon.
                if (ps.getEditText() != null) {
                    Editable editable = ps.getEditText().getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    ps.refreshEndIconDrawableState();
                }
                return;
            case 5:
                // The dropdown end icon's toggle is library-internal with no public API, so this does nothing.
                return;
            case 6:
                TextInputLayout ps2 = (TextInputLayout)this.target;
                if (ps2.getEditText() != null) {
                    // The cursor position is read before the transformation method changes and set
                    // again afterwards; getSelectionEnd gives -1 when there is no selection, and
                    // that value is not restored.
                    int position = ps2.getEditText().getSelectionEnd();
                    // Masked text becomes plain (null method) and plain text becomes masked, so
                    // each click flips the state.
                    if (ps2.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod) {
                        ps2.getEditText().setTransformationMethod(null);
                    } else {
                        ps2.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (position >= 0) {
                        ps2.getEditText().setSelection(position);
                    }
                    ps2.refreshEndIconDrawableState();
                }
                return;
            case 7:
                throw null;
            case 8:
                TutorialsBinding tutorialBinding = (TutorialsBinding)this.target;
                // On page index 2, the third page, the click is forwarded to nextButton; on
                // earlier pages the pager moves forward one page.
                if (tutorialBinding.pager.getCurrentItem() == 2) {
                    tutorialBinding.nextButton.performClick();
                } else {
                    ViewPager2 viewPager2 = tutorialBinding.pager;
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                }
                return;
            case 9:
                // This event is logged before the fromSplash check, so it is recorded on every
                // finish.
                AnalyticsLogger.logEvent("Tutorials_next_clk");
                TutorialsActivity activity = (TutorialsActivity)this.target;
                // The extra event is logged only when the tutorial was opened from the
                // splash.
                if (activity.fromSplash) {
                    AnalyticsLogger.logEvent("request_welcome_from_tuts");
                }
                activity.finishTutorials();
                return;
            default:
                MixedItemAdapter adapter = (MixedItemAdapter)this.target;
                try {
                    // Any exception from startActivity, such as no activity handling this settings
                    // action, is swallowed and the click has no effect.
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    adapter.activity.startActivity(intent);
                }
                catch (Exception ignored) {
                }
                return;

        }
    }
}
