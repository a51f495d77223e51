package app.billing;

/**
 * A hosted screen that handles back itself (often after an interstitial).
 */
public interface AdAwareFragment extends BackPressHandler {
}
