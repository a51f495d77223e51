/*
 * Two actions a dialog reports to its caller, one for each button, after the dialog has been
 * dismissed.
 */
package app.billing;

public interface DialogCallback {
    void onPrimaryAction();

    void onSecondaryAction();
}
