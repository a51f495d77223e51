/*
 * Base fragment that obtains fine-location access and then calls the subclass's onLocationReady.
 * Two result launchers are registered at construction and both report to PermissionResultHandler:
 * kind 1 takes the permission answer and kind 0 the return from a settings screen. Before
 * launching, the code records in pendingSource which source it asked for, so a refusal can be
 * traced back to a permission string.
 */
package app.screens;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdHostFragment;
import app.billing.PermissionType;
import app.billing.PermissionTypeMappings;
import app.util.SystemHelper;

public abstract class LocationAccessBase extends AdHostFragment {

    public PermissionType pendingSource;

    public final ActivityResultLauncher settingsLauncher;

    public final ActivityResultLauncher permissionLauncher;

    /**
     * AndroidX requires launchers to be registered while the fragment is being created, which is
     * why this happens in the constructor rather than on demand.
     */
    public LocationAccessBase() {
        ActivityResultContracts.StartActivityForResult settingsContract = new ActivityResultContracts.StartActivityForResult();
        this.settingsLauncher = (ActivityResultLauncher) registerForActivityResult(settingsContract, new PermissionResultHandler(this, 0));
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(permissionContract, new PermissionResultHandler(this, 1));
    }

    public static void requestLocationPermission(LocationAccessBase locationAccessBase) {
        PermissionType permissionType = PermissionType.LOCATION;

        locationAccessBase.pendingSource = permissionType;
        AppCompatActivity activity = (AppCompatActivity) locationAccessBase.requireActivity();
        // If the mapping for LOCATION is not 1, the check uses an empty string, while the launch
        // below still asks for fine location.
        String permission = PermissionTypeMappings.ORDINAL_MAP[permissionType.ordinal()] == 1 ? "android.permission.ACCESS_FINE_LOCATION" : "";
        boolean hasPerm = SystemHelper.hasPermission(activity, permission);
        if (hasPerm) {
            locationAccessBase.onLocationReady();
        } else {
            // A launch that throws is ignored, so no result arrives and onLocationReady is not
            // called.
            try {
                locationAccessBase.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            } catch (Exception ignored) {
            }
        }
    }

    public final void openLocationSettings() {
        this.pendingSource = PermissionType.GPS;
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // Launches only when some activity can handle the intent; otherwise nothing happens beyond
        // updating pendingSource.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            this.settingsLauncher.launch(intent);
        }
    }

    public abstract void onLocationReady();
}
