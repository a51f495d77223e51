package app.ads;

/**
 * Listeners here send true when a shown ad closes and false when it fails.
 */
public interface LoadCallback extends OnResultCallback {
    void onFinished();

    void onResult(boolean success);
}
