/*
 * Drag callback for swipe-to-dismiss on behalf of a SwipeDismissBehavior. Capture records the
 * pointer and the view's starting left edge, which the clamp, fade and release steps all measure
 * from. Movement is horizontal only and limited to one view width on the sides behavior.d permits,
 * the view fades as it moves away, and on release it settles either one width off to a side or
 * back to its start, posting a DismissSettleTask once settling begins.
 */
package app.swipe;

import animation.ViewAnimations;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;

import java.util.WeakHashMap;

import tasks.DismissSettleTask;

public final class SwipeDismissDragCallback extends DragCallback {
    /**
     * -1 means no pointer owns the drag; set on capture and reset on release.
     */
    public int activePointerId;
    public int originalLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over a view another pointer is dragging, and behavior.r
        // must also accept the child.
        return (activePointerId == -1 || activePointerId == pointerId) && behavior.r(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        WeakHashMap viewAnimators = ViewAnimations.viewAnimators;
        boolean isRtl = child.getLayoutDirection() == 1;
        int minX, maxX;
        // behavior.d picks the range: with originalLeft 100 and width 300 in left-to-right layout,
        // 0 gives 100..400, 1 gives -200..100, and 2 or any other value gives -200..400;
        // right-to-left swaps the ranges of 0 and 1.
        switch (behavior.d) {
            case 0:
                if (isRtl) {
                    minX = originalLeft - child.getWidth();
                    maxX = originalLeft;
                } else {
                    minX = originalLeft;
                    maxX = originalLeft + child.getWidth();
                }
                break;
            case 1:
                if (isRtl) {
                    minX = originalLeft;
                    maxX = originalLeft + child.getWidth();
                } else {
                    minX = originalLeft - child.getWidth();
                    maxX = originalLeft;
                }
                break;
            case 2:
                minX = originalLeft - child.getWidth();
                maxX = originalLeft + child.getWidth();
                break;
            default:
                minX = originalLeft - child.getWidth();
                maxX = originalLeft + child.getWidth();
                break;
        }
        // In the 100..400 range, left 50 becomes 100 and left 500 becomes 400.
        return Math.min(Math.max(minX, left), maxX);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View child, int pointerId) {
        activePointerId = pointerId;
        originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            behavior.c = true;
            // Asks ancestors to stop intercepting touches so they do not take over the gesture;
            // behavior.c is true only while this call runs.
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Alpha stays 1 up to width times behavior.e of movement, is 0 beyond width times
        // behavior.f and falls linearly between; with width 400, e 0.1 and f 0.6, an offset of 140
        // gives 1 - 100/200 = 0.5.
        float dimAmount = child.getWidth() * behavior.e;
        float maxAlpha = child.getWidth() * behavior.f;
        float offset = Math.abs(left - originalLeft);
        if (offset <= dimAmount) {
            child.setAlpha(1.0f);
        } else if (offset >= maxAlpha) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((offset - dimAmount) / (maxAlpha - dimAmount))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetLeft;
        // A fling in an allowed direction, or a drag past half the width, dismisses the view.
        if (xVelocity != 0.0f) {
            WeakHashMap viewAnimators = ViewAnimations.viewAnimators;
            boolean isRtl = child.getLayoutDirection() == 1;
            int dismissDirection = behavior.d;
            if (dismissDirection == 2) {
                dismiss = true;
            } else if (dismissDirection == 0) {
                if (isRtl) {
                    dismiss = xVelocity < 0.0f;
                } else {
                    dismiss = xVelocity > 0.0f;
                }
            } else if (dismissDirection == 1) {
                if (isRtl) {
                    dismiss = xVelocity > 0.0f;
                } else {
                    dismiss = xVelocity < 0.0f;
                }
            }
        } else {
            int offset = child.getLeft() - originalLeft;
            // Half the width, rounded: width 301 gives 151 pixels.
            int offsetThreshold = Math.round(child.getWidth() * 0.5f);
            dismiss = Math.abs(offset) >= offsetThreshold;
        }
        if (dismiss) {
            int currentLeft = child.getLeft();
            int startLeft = originalLeft;
            // A leftward fling or a view left of its start goes one width left, otherwise one
            // width right; start 100 and width 300 end at -200 or 400.
            targetLeft = xVelocity < 0.0f || currentLeft < startLeft ? startLeft - childWidth : startLeft + childWidth;
        } else {
            targetLeft = originalLeft;
        }
        // When settleTo reports that settling has started, the task is posted for the next
        // animation frame, carrying whether the view is being dismissed.
        if (behavior.a.settleTo(targetLeft, child.getTop())) {
            DismissSettleTask settleTask = new DismissSettleTask(behavior, child, dismiss);
            WeakHashMap viewAnimators = ViewAnimations.viewAnimators;
            child.postOnAnimation(settleTask);
        }
    }
}
