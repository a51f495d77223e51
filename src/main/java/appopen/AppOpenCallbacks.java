/*
 * AppOpenFullScreenCallback calls these when an app-open ad is shown and when it is dismissed.
 */
package appopen;

public interface AppOpenCallbacks {
    void onAdDismissed();

    void onAdShown();
}
