/*
 * Turns touches that fall outside the dialog's content view into outside touches for the dialog.
 * The content rectangle is offset by the left and top of the bounds given at construction. Touches
 * inside it return false, so normal dispatch continues. Touches outside are copied, and an up
 * event becomes ACTION_OUTSIDE. Before API 28 the copy is rewritten as a down event just beyond
 * the slop. The copy is then passed to Dialog.onTouchEvent, whose result is returned.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Forwards touches that land outside the dialog content to the dialog as outside touches. */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(final Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        // Slop in pixels for this display, used to place the synthetic point.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        int widthMin = this.left + content.getLeft();
        // With bounds.left 10, content left 5 and width 100, x from 15 to 115 counts as inside.
        int widthMax = content.getWidth() + widthMin;
        int heightMin = this.top + content.getTop();
        if (!new RectF(widthMin, heightMin, widthMax, content.getHeight() + heightMin).contains(event.getX(), event.getY())) {
            // obtain makes a separate copy, so the incoming event is not altered.
            MotionEvent originalEvent = MotionEvent.obtain(event);

            if (event.getAction() == MotionEvent.ACTION_UP) {
                originalEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            // Older platforms get a down event placed just outside the touch slop instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                originalEvent.setAction(MotionEvent.ACTION_DOWN);
                // Both coordinates are more negative than the slop, so the dialog treats the point
                // as outside its window.
                originalEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
            }

            // Reports the click for accessibility, since onTouch consumes outside touches.
            v.performClick();
            return this.dialog.onTouchEvent(originalEvent);
        }
        return false;
    }
}
