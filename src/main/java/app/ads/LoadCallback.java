/*
 * Receives ad results; in the calls made here, true follows a closed ad and false any other
 * outcome.
 */
package app.ads;

public interface LoadCallback {
    void onFinished();

    void onResult(boolean success);
}
