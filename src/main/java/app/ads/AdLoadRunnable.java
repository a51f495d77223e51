package app.ads;

import android.app.Activity;

import appopen.LoadingDialogHelper;

/**
 * Dismisses the loading dialog first, so it is gone before showAdOrFallback runs with both
 * placements.
 */
public final class AdLoadRunnable implements Runnable {
    public final LoadingDialogHelper ad;
    public final Activity request;
    public final String placement;
    public final String secondaryPlacement;
    public final InterstitialManager loader;

    public AdLoadRunnable(LoadingDialogHelper loadingDialogHelper, Activity adRequest, InterstitialManager interstitialManager, String placement, String secondaryPlacement) {
        this.ad = loadingDialogHelper;
        this.request = adRequest;
        this.loader = interstitialManager;
        this.placement = placement;
        this.secondaryPlacement = secondaryPlacement;
    }

    @Override
    public final void run() {
        this.ad.dismissIfSafe(this.request);
        this.loader.showAdOrFallback(this.request, this.placement, this.secondaryPlacement);
    }
}
