package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circular progress bar of com.dinuscxj:circleprogressbar, with the members the
 * gauge uses: a ring in the background colour with the progress drawn over it as an arc.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private int progressStartColor = 0xFF4CAF50;
    private int progressEndColor = 0xFF4CAF50;
    private int progressBackgroundColor = 0xFFE0E0E0;
    private boolean drawBackgroundOutsideProgress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getMax() { return max; }

    public void setMax(int max) { this.max = max; invalidate(); }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; invalidate(); }

    public int getProgressStartColor() { return progressStartColor; }

    public void setProgressStartColor(int color) { this.progressStartColor = color; invalidate(); }

    public int getProgressEndColor() { return progressEndColor; }

    public void setProgressEndColor(int color) { this.progressEndColor = color; invalidate(); }

    public void setProgressBackgroundColor(int color) { this.progressBackgroundColor = color; invalidate(); }

    public void setDrawBackgroundOutsideProgress(boolean draw) { this.drawBackgroundOutsideProgress = draw; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 16f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float sweep = max > 0 ? 360f * Math.max(0, Math.min(progress, max)) / max : 0f;
        paint.setColor(progressBackgroundColor);
        if (drawBackgroundOutsideProgress) {
            canvas.drawArc(bounds, -90f + sweep, 360f - sweep, false, paint);
        } else {
            canvas.drawArc(bounds, 0f, 360f, false, paint);
        }
        // Only the start colour is used and no progress text is drawn, whereas the library shades
        // the arc from the start to the end colour and labels the progress.
        paint.setColor(progressStartColor);
        canvas.drawArc(bounds, -90f, sweep, false, paint);
    }
}
