/*
 * Hides the on-screen keyboard for whichever window holds the given EditText, using the injected
 * input method manager; flag 0 asks for no special hide behaviour.
 */
package app.util;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHelper {
    public final InputMethodManager inputMethodManager;

    public KeyboardHelper(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public final void hideKeyboard(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
