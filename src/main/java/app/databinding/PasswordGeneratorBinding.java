package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Wi-Fi password generator layout. The four option switches are, in order,
 * upper-case letters, lower-case letters, digits and symbols (optionSwitch1..4, also named by
 * their character set).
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
    public final SwitchCompat optionSwitch1;
    public final SwitchCompat optionSwitch2;
    public final SwitchCompat optionSwitch3;
    public final SwitchCompat optionSwitch4;
    public final SwitchCompat uppercaseToggle;
    public final SwitchCompat lowercaseToggle;
    public final SwitchCompat digitsToggle;
    public final SwitchCompat symbolsToggle;
    public final TextView lengthText;
    public final TextView passwordText;

    public PasswordGeneratorBinding(LinearLayout root, LinearLayout adContainer, ImageView minusButton, AppCompatButton actionButton, ImageView plusButton, ImageView backButton, ImageView copyButton, LinearLayout lytGenPass, SwitchCompat optionSwitch1, SwitchCompat optionSwitch2, SwitchCompat optionSwitch3, SwitchCompat optionSwitch4, TextView lengthText, TextView passwordText) {
        this.root = root;
        this.adContainer = adContainer;
        this.minusButton = minusButton;
        this.actionButton = actionButton;
        this.plusButton = plusButton;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.lytGenPass = lytGenPass;
        this.optionSwitch1 = optionSwitch1;
        this.optionSwitch2 = optionSwitch2;
        this.optionSwitch3 = optionSwitch3;
        this.optionSwitch4 = optionSwitch4;
        this.uppercaseToggle = optionSwitch1;
        this.lowercaseToggle = optionSwitch2;
        this.digitsToggle = optionSwitch3;
        this.symbolsToggle = optionSwitch4;
        this.lengthText = lengthText;
        this.passwordText = passwordText;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
