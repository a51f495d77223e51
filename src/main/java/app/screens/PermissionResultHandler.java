/*
 * Receives the results of the two launchers registered by LocationAccessBase and tells them apart
 * by kind. Kind 0 is the return from a settings screen and only schedules a refresh. Any other
 * kind is a permission answer: a grant calls onLocationReady, and a refusal with no rationale to
 * show opens the app's details settings through settingsLauncher, whose result then comes back
 * into the kind 0 branch.
 */
package app.screens;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.billing.PermissionType;
import app.billing.PermissionTypeMappings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionResultHandler implements ActivityResultCallback {
    /**
     * 0 for the settings launcher; any other value is handled as the permission launcher.
     */
    public final int kind;

    public final LocationAccessBase fragment;

    public PermissionResultHandler(LocationAccessBase locationAccessBase, int kind) {
        this.kind = kind;
        this.fragment = locationAccessBase;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // getViewLifecycleOwner() needs the fragment's view to exist when the result is
                // delivered, otherwise AndroidX throws IllegalStateException.
                LocationAccessBase locationAccessBase = this.fragment;
                // On any return from settings, DelayedRefreshJob is scheduled in the scope of the
                // view lifecycle, whatever the result was.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(locationAccessBase.getViewLifecycleOwner().getLifecycle());
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshJob(locationAccessBase, null));
                break;
            default:
                LocationAccessBase locationAccessBase2 = this.fragment;
                // A detached fragment drops the result entirely, granted or not.
                if (!locationAccessBase2.isDetached()) {
                    // The RequestPermission contract delivers a Boolean that is true when the
                    // permission was granted.
                    if (!((Boolean) obj).booleanValue()) {
                        PermissionType tag = locationAccessBase2.pendingSource;
                        // With no request recorded in pendingSource, a refusal does nothing.
                        if (tag != null) {
                            androidx.appcompat.app.AppCompatActivity activity = (AppCompatActivity) locationAccessBase2.requireActivity();
                            String permission = PermissionTypeMappings.ORDINAL_MAP[tag.ordinal()] == 1 ? "android.permission.ACCESS_FINE_LOCATION" : "";
                            // For fine location every branch reduces to the negated rationale
                            // check; after the user has chosen not to be asked again that check
                            // returns false, so noRationale becomes true and settings are offered.
                            int sdk = Build.VERSION.SDK_INT;
                            // True when no rationale would be shown, i.e. the user has to enable it in the app settings
                            boolean noRationale = sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission) ? true : sdk >= 32 ? !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) : sdk == 31 ? !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) : !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                            if (noRationale) {
                                // Any exception while building or launching the intent is
                                // swallowed, leaving the refusal without a follow-up.
                                try {
                                    Intent settings = new Intent();
                                    settings.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package", "com.talvovan.speedtestx", null);
                                    settings.setData(uri);
                                    settings.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // The result of the settings screen returns through the kind 0
                                    // branch, which schedules the refresh.
                                    if (settings.resolveActivity(locationAccessBase2.requireActivity().getPackageManager()) != null) {
                                        locationAccessBase2.settingsLauncher.launch(settings);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } else {
                        locationAccessBase2.onLocationReady();
                    }
                }
                break;
        }
    }
}
