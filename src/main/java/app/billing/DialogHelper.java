/*
 * Builds and shows a custom AlertDialog whose four text views hold the caller's strings, with two
 * of them acting as buttons. show inflates the layout, wires each button to a DialogButtonListener
 * carrying the caller's DialogCallback and stores the dialog, which dismiss later closes. Showing
 * and dismissing are both skipped while the activity is finishing or destroyed, and their
 * exceptions are swallowed.
 */
package app.billing;

import app.util.ViewUtils;
import app.screens.ViewBindingFactory;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {
    public final Activity activity;
    /**
     * The most recently built dialog. Each show call replaces it, so dismiss affects only the
     * latest one.
     */
    public AlertDialog dialog;

    public DialogHelper(Activity activity, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(activity, "mContext");
        this.activity = activity;
    }

    public static void show(DialogHelper dialogHelper, String message, String primaryText, String primaryMessage, String secondaryText, DialogCallback listener, ViewBindingFactory onDismiss, int flags) {
        // When bit 0x40 of flags is set, the given dismiss action is discarded and DismissListener
        // receives null, so dismissal runs nothing extra.
        if ((flags & 0x40) != 0) {
            onDismiss = null;
        }
        dialogHelper.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogHelper.activity);
        View inflate = dialogHelper.activity.getLayoutInflater().inflate(2131492900, null, false);
        // missingId follows each lookup, so if any of the four views is absent, the exception at
        // the end names that view's resource.
        int missingId = 2131296966;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296966);
        if (textView != null) {
            missingId = 2131296968;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296968);
            if (textView2 != null) {
                missingId = 2131296971;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131296971);
                if (textView3 != null) {
                    missingId = 2131296980;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131296980);
                    if (textView4 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        builder.setView(relativeLayout);
                        // Back press and a touch outside also close the dialog, and like the
                        // buttons they fire the DismissListener.
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();
                        dialogHelper.dialog = alertDialog;
                        alertDialog.setCanceledOnTouchOutside(true);
                        // The literal "hide_button" as secondaryText removes the secondary button
                        // from the layout. Its text is still set below but never shown.
                        if (secondaryText.equals("hide_button")) {
                            ViewUtils.hide(textView2);
                        }
                        textView4.setText(message);
                        textView.setText(primaryText);
                        textView3.setText(primaryMessage);
                        textView2.setText(secondaryText);
                        // textView3 shows primaryMessage and triggers the primary action;
                        // textView2 shows secondaryText and triggers the secondary action.
                        textView3.setOnClickListener(new DialogButtonListener(dialogHelper, listener, 0));
                        textView2.setOnClickListener(new DialogButtonListener(dialogHelper, listener, 1));
                        alertDialog.setOnDismissListener(new DismissListener(onDismiss));
                        Window window = alertDialog.getWindow();
                        if (window != null) {
                            // Color 0 is fully transparent, so only the inflated layout's own
                            // drawing is visible.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Activity activity = dialogHelper.activity;
                        try {
                            AlertDialog currentDialog = dialogHelper.dialog;
                            // Shown only if it is not already showing and the activity is still
                            // alive, since showing a window for a finishing activity can throw.
                            if (currentDialog != null && !currentDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                                currentDialog.show();
                                return;
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Closes the current dialog only when it is showing and the activity is alive. Otherwise, or
     * on any exception, it does nothing, so extra calls have no effect.
     */
    public final void dismiss() {
        Activity activity = this.activity;
        try {
            AlertDialog currentDialog = this.dialog;
            if (currentDialog != null && currentDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                currentDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }
}
