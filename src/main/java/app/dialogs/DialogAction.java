/*
 * Both callbacks are empty, so from this class's side the primary and secondary buttons behave the
 * same.
 */
package app.dialogs;

import app.billing.DialogCallback;

/**
 * Button actions of an information dialog (kind 1: the ping tool's invalid-host dialog). The
 * dialog closes itself on either button, so there is nothing more to do.
 */
public final class DialogAction implements DialogCallback {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrimaryAction() {
    }

    @Override
    public final void onSecondaryAction() {
    }
}
