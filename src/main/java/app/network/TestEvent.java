/*
 * Names the four test events in a fixed order.
 */
package app.network;

/**
 * Declaration order fixes ordinal(): ON_IDLE is 0, ON_STOP is 3.
 */
public enum TestEvent {
    ON_IDLE,
    ON_RESET,
    ON_START,
    ON_STOP;
}
