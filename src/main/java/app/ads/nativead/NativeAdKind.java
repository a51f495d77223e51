/*
 * Declares two constants, NATIVE_AD and FB_NATIVE_BANNER_AD, with no fields or behavior.
 */
package app.ads.nativead;

public enum NativeAdKind { NATIVE_AD, FB_NATIVE_BANNER_AD }
