/*
 * Lets ad code take a layout binding's root view without knowing the binding type.
 */
package wrapper;

import android.view.View;

/** A native-ad layout binding: the inflated layout's root. */
public interface AdViewWrapper {
    View getView();
}
