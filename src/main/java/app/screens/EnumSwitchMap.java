/*
 * Builds TEST_EVENT_MAP once, during class initialization: an int table indexed by TestEvent
 * ordinal, with one slot per TestEvent constant, holding zero except where a label is stored
 * below.
 */
package app.screens;

import app.billing.NetworkState;
import app.network.TestEvent;

public abstract class EnumSwitchMap {
    public static final int[] TEST_EVENT_MAP;

    static {
        int[] networkStates = new int[NetworkState.values().length];
        try {
            networkStates[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            networkStates[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            networkStates[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            networkStates[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Storing at index 3 needs at least four TestEvent constants; with fewer,
        // ArrayIndexOutOfBoundsException escapes the NoSuchFieldError catch and class
        // initialization fails.
        int[] testEvents = new int[TestEvent.values().length];
        try {
            // Only TestEvent ordinal 3 maps to label 1. Every other event maps to 0 and is
            // ignored by the collector.
            testEvents[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        TEST_EVENT_MAP = testEvents;
    }
}
