/*
 * Single-method callback the gauge calls when its opening animation completes.
 */
package gauge;

/** Told when the SuperGaugeView's start-up sweep has finished and the needle shows. */
public interface GaugeListener {
    void onGaugeReady();
}
