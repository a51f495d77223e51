/*
 * Listens for layout changes and, depending on kind, keeps an item view's badge aligned with its
 * anchor view.
 */
package view.listeners;

import android.graphics.Rect;
import android.view.View;

import badge.AnchoredBadge;

import itemview.BadgedItemView;

import items.DefaultItemView;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // Any kind other than 0 expects target to be a DefaultItemView; another type fails
                // with a ClassCastException on the first layout change.
                BadgedItemView itemView = (DefaultItemView) this.target;
                View anchorView = itemView.anchorView;
                // Zero is View.VISIBLE, so a hidden or gone anchor leaves the badge untouched. On
                // each layout change the badge bounds are reset to the anchor's current drawing
                // rect before it is attached, so the badge follows size changes.
                if (anchorView.getVisibility() == 0) {
                    AnchoredBadge badge = itemView.badge;
                    if (badge != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.attach(anchorView, null);
                    }
                }
                return;
        }
    }
}
