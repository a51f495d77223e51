/*
 * Holder that cannot be instantiated and exposes the gauge view's styleable attribute array for
 * obtainStyledAttributes.
 */
package gauge;

/** The SuperGaugeView's XML attributes; index 0 is the animation duration in ms. */
public final class GaugeAttrs {
    private GaugeAttrs() {}

    public static final int[] SUPER_GAUGE_VIEW = com.talvovan.speedtestx.R.styleable.SuperGaugeView;
}
