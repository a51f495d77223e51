package app.billing;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardHelper {
    public final InputMethodManager inputMethodManager;

    public KeyboardHelper(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public final void hideKeyboard(EditText editText) {
        X5.g_2.e(editText, "editText");
        this.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
