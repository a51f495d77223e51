package app.ads;

/**
 * Result of an interstitial attempt as the managers see it; LoadCallback is the same contract
 * under the name callers implement. onFinished comes just before a dialog or ad covers the
 * screen; onResult(true) means an ad was shown and closed, false that none was shown.
 */
public interface OnResultCallback {
    void onFinished();

    void onResult(boolean success);
}
