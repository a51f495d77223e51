/*
 * Stores the password generator's views: minus and plus buttons with the length text, four
 * character-set switches, the generate button, the generated password with a copy button, back,
 * and an ad container. Nothing is looked up; every view comes in through one fourteen-argument
 * constructor and is kept in parameter order. Four SwitchCompat parameters and several ImageView
 * parameters sit side by side, so a swapped argument compiles and silently rebinds a control.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Wi-Fi password generator layout. The four option switches are, in order,
 * upper-case letters, lower-case letters, digits and symbols.
 */
public final class PasswordGeneratorBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout adContainer;
    public final ImageView minusButton;
    public final AppCompatButton actionButton;
    public final ImageView plusButton;
    public final ImageView backButton;
    public final ImageView copyButton;
    public final LinearLayout lytGenPass;
    public final SwitchCompat uppercaseToggle;
    public final SwitchCompat lowercaseToggle;
    public final SwitchCompat digitsToggle;
    public final SwitchCompat symbolsToggle;
    public final TextView lengthText;
    public final TextView passwordText;

    public PasswordGeneratorBinding(LinearLayout root, LinearLayout adContainer, ImageView minusButton, AppCompatButton actionButton, ImageView plusButton, ImageView backButton, ImageView copyButton, LinearLayout lytGenPass, SwitchCompat uppercaseToggle, SwitchCompat lowercaseToggle, SwitchCompat digitsToggle, SwitchCompat symbolsToggle, TextView lengthText, TextView passwordText) {
        this.root = root;
        this.adContainer = adContainer;
        this.minusButton = minusButton;
        this.actionButton = actionButton;
        this.plusButton = plusButton;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.lytGenPass = lytGenPass;
        this.uppercaseToggle = uppercaseToggle;
        this.lowercaseToggle = lowercaseToggle;
        this.digitsToggle = digitsToggle;
        this.symbolsToggle = symbolsToggle;
        this.lengthText = lengthText;
        this.passwordText = passwordText;
    }

    /**
     * Narrows the return type to LinearLayout, so callers use the root's layout methods without
     * casting.
     */
    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
