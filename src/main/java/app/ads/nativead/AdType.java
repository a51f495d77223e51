/*
 * Enumerates the native ad layouts. Each constant carries an int value equal to its ordinal, and
 * ENTRIES lists them in declaration order.
 */
package app.ads.nativead;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Native ad layout choice; remote config picks one by value. The ordinal decides the layout in
 * NativeAdViews: 0 icon and media, 1 media (the default), 2 media (Facebook: the banner layout),
 * 3 icon without media, 4 the second icon layout.
 */
public enum AdType {
    AD_TYPE_LARGE_ICON_MEDIA(0),
    AD_TYPE_LARGE_CTA_BOTTOM(1),
    AD_TYPE_MEDIA_BANNER(2),
    AD_TYPE_SMALL_ICON(3),
    AD_TYPE_SMALL_ICON_ALT(4);

    /**
     * values() returns a fresh array on each call. Wrapping one copy in an unmodifiable list gives
     * every caller the same read-only order.
     */
    public static final List<AdType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int value;

    AdType(int value) {
        this.value = value;
    }
}
