package com.google.android.gms.internal.measurement;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's number formatting (kept under this package name): a value rounded half-up to two
 * decimals, e.g. 12.345 gives "12.35" (ping average in ms, server distance in km).
 */
public final class D1_2 {
    private D1_2() {
    }

    public static String w(double value) {
        return String.valueOf(new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }
}
