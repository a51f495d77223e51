/*
 * Runnable that dismisses the loading dialog for its activity and then asks the
 * InterstitialManager to show an ad or fall back, passing both placements.
 */
package app.ads;

import android.app.Activity;

import appopen.LoadingDialogHelper;

public final class AdLoadRunnable implements Runnable {
    public final LoadingDialogHelper dialog;
    public final Activity activity;
    public final String placement;
    public final String secondaryPlacement;
    public final InterstitialManager loader;

    public AdLoadRunnable(LoadingDialogHelper loadingDialogHelper, Activity activity, InterstitialManager interstitialManager, String placement, String secondaryPlacement) {
        this.dialog = loadingDialogHelper;
        this.activity = activity;
        this.loader = interstitialManager;
        this.placement = placement;
        this.secondaryPlacement = secondaryPlacement;
    }

    @Override
    public final void run() {
        // The dialog goes first; showAdOrFallback then gets placement and secondaryPlacement in
        // constructor order.
        this.dialog.dismissIfSafe(this.activity);
        this.loader.showAdOrFallback(this.activity, this.placement, this.secondaryPlacement);
    }
}
