/*
 * Callback with one method that receives an AdShowError when a result arrives.
 */
package app.callback;

import adresult.AdShowError;

public interface ResultCallback {
    void onResult(AdShowError error);
}
