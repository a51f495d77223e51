/*
 * Handles clicks on the password generator's buttons, with the type fixed at construction choosing
 * the action. Type 0 lowers the length counter held in the view model's state flow, type 1 raises
 * it, type 2 runs the fragment's back handling, and any other type copies the shown password to
 * the clipboard. Both counter changes write through a compare-and-set loop on the flow. The copy
 * reads the fragment's binding, so that click must arrive while the fragment's view exists.
 */
package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.PasswordGeneratorBinding;
import app.network.PasswordViewModel;
import app.network.WifiPassScreenState;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GeneratorClickListener implements View.OnClickListener {
    public final int type;
    public final PasswordGeneratorFragment owner;

    public GeneratorClickListener(PasswordGeneratorFragment passwordGeneratorFragment, int type) {
        this.type = type;
        this.owner = passwordGeneratorFragment;
    }

    @Override
    public final void onClick(View view) {
        MutableStateFlow stateFlow;
        Object current;
        int clickType = this.type;
        PasswordGeneratorFragment passwordGeneratorFragment = this.owner;
        switch (clickType) {
            case 0:
                MutableStateFlow counterFlow = ((PasswordViewModel) ((Lazy) passwordGeneratorFragment.viewModel).getValue()).mutableState;
                int counter = ((WifiPassScreenState) counterFlow.getValue()).counter;
                // Decrements only while the counter is above 3, so clicks never take it below 3.
                // At 4, a click gives 3 and the next click does nothing.
                if (counter > 3) {
                    // Retries the compare-and-set until no other writer has changed the flow
                    // between the read and the write.
                    do {
                        current = counterFlow.getValue();
                    } while (!counterFlow.compareAndSet(current, WifiPassScreenState.copy((WifiPassScreenState) current, counter - 1, null, 5)));
                    return;
                }
                return;
            case 1:
                stateFlow = ((PasswordViewModel) ((Lazy) passwordGeneratorFragment.viewModel).getValue()).mutableState;
                int currentCounter = ((WifiPassScreenState) stateFlow.getValue()).counter;
                // Increments only below 12, so clicks stop at 12. At 11, a click gives 12, and at
                // 12 it does nothing.
                if (currentCounter < 12) {
                    Object latest;
                    do {
                        latest = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(latest, WifiPassScreenState.copy((WifiPassScreenState) latest, currentCounter + 1, null, 5)));
                    return;
                }
                return;
            case 2:
                passwordGeneratorFragment.onBackPressed();
                return;
            default:
                PasswordGeneratorBinding binding = passwordGeneratorFragment.binding;
                Intrinsics.checkNotNull(binding);
                String password = binding.passwordText.getText().toString();
                // Skips empty text and the literal placeholder label, so only a generated password
                // is copied and confirmed with a toast.
                if (password.length() > 0 && !password.equals("Your Password:")) {
                    ClipData clip = ClipData.newPlainText("Password", password);
                    ((ClipboardManager) ((Lazy) passwordGeneratorFragment.clipboardManager).getValue()).setPrimaryClip(clip);
                    AppCompatActivity activity = (AppCompatActivity) passwordGeneratorFragment.requireActivity();
                    String message = passwordGeneratorFragment.getString(2131886388);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ViewUtils.showToast(activity, message);
                    return;
                }
                return;
        }
    }
}
