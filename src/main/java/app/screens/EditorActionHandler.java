/*
 * Handles the keyboard's search action for three screens, chosen by mode. Mode 0 starts or stops
 * the ping test and hides the keyboard from the URL field. Mode 1 hides it from the server search
 * field, and any other mode hides it from the language search field. Only action id 3 is consumed
 * and returns true. Any other action returns false, so the default editor handling still runs.
 */
package app.screens;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.util.KeyboardHelper;
import app.databinding.PingTestBinding;
import app.databinding.ActivityLanguageBinding;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;
import kotlin.Lazy;
import app.databinding.ServerSelectBinding;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object owner;
    public final androidx.viewbinding.ViewBinding binding;

    public EditorActionHandler(int mode, androidx.viewbinding.ViewBinding binding, Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        androidx.viewbinding.ViewBinding binding = this.binding;
        Object owner = this.owner;
        // owner and binding are cast per mode, so a mismatched pair throws ClassCastException only
        // when the search action arrives, not at construction.
        switch (this.mode) {
            case 0:
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (actionId == 3) {
                    PingTestFragment fragment = (PingTestFragment) owner;
                    // startPingTest acts as a toggle, so pressing search during a running test
                    // stops it.
                    fragment.startPingTest();
                    ((KeyboardHelper) ((Lazy) fragment.keyboardHelper).getValue()).hideKeyboard((EditText) ((PingTestBinding) binding).link);
                    handled = true;
                }
                return handled;
            case 1:
                if (actionId == 3) {
                    ((KeyboardHelper) ((Lazy) ((ServerSelectFragment) owner).keyboardHelper).getValue()).hideKeyboard(((ServerSelectBinding) binding).searchInput);
                    handled = true;
                }
                return handled;
            default:
                {
                    if (actionId == 3) {
                        ((KeyboardHelper) ((Lazy) ((LanguageActivity) owner).keyboardHelper).getValue()).hideKeyboard(((ActivityLanguageBinding) binding).searchEditText);
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
