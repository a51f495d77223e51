/*
 * Thirteen integer attribute ids held in one shared static array, listed in ascending order.
 */
package app.style;

public abstract class StyleAttrs {
    public static final int[] styleableIds = new int[]{
            16843071,
            16843072,
            2130903209,
            2130903210,
            2130903211,
            2130903213,
            2130903214,
            2130903215,
            2130903377,
            2130903378,
            2130903380,
            2130903381,
            2130903383
    };
}
