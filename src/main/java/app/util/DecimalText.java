/*
 * A static-only number formatter.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's number formatting: a value rounded half-up to two
 * decimals, e.g. 12.345 gives "12.35" (ping average in ms, server distance in km).
 */
public final class DecimalText {
    private DecimalText() {
    }

    public static String twoDecimals(double value) {
        // Building the BigDecimal from String.valueOf keeps 12.345 exact, so it rounds up.
        // doubleValue then drops trailing zeros, so 2.5 gives "2.5".
        return String.valueOf(new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }
}
