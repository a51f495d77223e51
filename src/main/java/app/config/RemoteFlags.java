/*
 * Plain static fields holding the flags. The set of remote keys is exactly the public static
 * non-final fields, so adding such a field adds a key, renaming one changes its key, and making
 * one final takes it out of remote control. Only boolean, int, long and String fields are updated
 * from remote values.
 */
package app.config;

/**
 * The app's global flags (ads, splash, screens), filled at the splash from remote config by
 * app.config.RemoteConfigLoader.applyConfig. The remote keys are these field names. The defaults
 * turn every ad placement on, so the ad code runs where the screens gate on a flag.
 */
public final class RemoteFlags {
    /**
     * Private constructor: the class is only a holder of static fields.
     */
    private RemoteFlags() {}

    // Interstitial behaviour.
    /** AdMob first (else Facebook first), for interstitials, native ads and the splash ad. */
    public static boolean t = true;
    /** Facebook interstitial enabled. */
    public static boolean y = true;
    /** Facebook native enabled. */
    public static boolean z = true;
    /** Wait-for-load mode: show after loading with a timeout dialog, no auto-preload. */
    public static boolean u = false;
    /** Interstitial cooldown mode. */
    public static boolean l = false;
    /** A one-second "loading ad" dialog before an interstitial shows. */
    public static boolean B = true;
    /** Interstitial load timeout, seconds (also the timeout-dialog duration). */
    public static long j = 5;
    /** Splash wait and fallback-interstitial load window, seconds. */
    public static long m = 5;
    /** Interstitial frequency: counted opportunities between two shows. */
    public static long q = 2;
    /** Cooldown after a shown interstitial in cooldown mode (l), seconds. */
    public static long k = 30;
    /** Preload the interstitial for the screen after splash/language. */
    public static boolean I = true;

    // Splash, start screens, app-open.
    /** Splash ad enabled. */
    public static boolean h0 = true;
    /** Language screen: 0 never, 1 first run, 2 always. */
    public static int r = 1;
    /** Onboarding: 0 never, 1 first run, 2 always. */
    public static int s = 1;
    /** Start-permission screen shown when location is not granted. */
    public static boolean v = true;
    /** App-open ads enabled. */
    public static boolean D = true;
    /** App-open ad timeout, seconds. */
    public static long n = 5;
    /** Subscription plans in the home exit dialog. */
    public static boolean C = true;

    // Native ads: on/off per placement.
    public static boolean E = true; // language screen
    /**
     * The short name F is itself the remote key, so a remote F overrides this value when the
     * config is applied; the same holds for every flag here.
     */
    public static boolean F = true; // refresh native (KEY_REFRESH_NATIVE)
    public static boolean S = true; // onboarding
    public static boolean g0 = true; // home / exit dialog
    public static boolean G = true; // history detail
    public static boolean H = true; // history detail: ad unit variant
    public static boolean J = true; // tools tab
    /**
     * The names K_3 and Y_3 are the remote keys as written, suffix included.
     */
    public static boolean K_3 = true; // history list
    public static boolean L = true; // history list (second flag)
    public static boolean M = true; // server select: native (else banner)
    public static boolean N = true; // server select ad
    public static boolean O = true; // connected devices
    public static boolean P = true; // Wi-Fi list
    public static boolean Q = true; // Wi-Fi details
    public static boolean R = true; // password generator
    /** Preload the next native after showing one. */
    public static boolean w = true;
    /** Tint the native background with colour p. */
    public static boolean A = false;
    /**
     * String fields are copied with getString and no check, so a remote p replaces this default as
     * is.
     */
    public static String p = "#FFFFFF";
    /** Tint the native call-to-action with colour o. */
    public static boolean x = false;
    /**
     * Same for o: its remote text replaces the default unchecked.
     */
    public static String o = "#1E88E5";

    // Native ads: layout (AdType id) per placement.
    public static int j0 = 1; // language screen
    /**
     * These layout ids, j0 included, are int fields: applyConfig reads them as long and narrows
     * them, so a remote 3 stays 3 but a value past the int range wraps.
     */
    public static int k0 = 1; // onboarding (tutorials)
    public static int l0 = 1; // speed test
    public static int m0 = 1; // tools tab
    public static int n0 = 1; // history detail
    public static int o0 = 1; // history list
    public static int p0 = 1; // server select / connected devices
    public static int q0 = 1; // Wi-Fi list
    public static int r0 = 1; // password generator
    public static int s0 = 1; // Wi-Fi details
    public static int t0 = 1; // exit dialog

    // Interstitials: on/off per placement.
    public static boolean U = true; // speed test: server list
    /**
     * Per-placement interstitial switches; each is a separate remote key, so one placement can be
     * turned off without touching the others or the shared timing flags above.
     */
    public static boolean V = true; // speed test: start
    public static boolean W = true; // home: history
    public static boolean X = true; // tools tab: open a tool
    public static boolean Y_3 = true; // connected devices: back
    public static boolean Z = true; // Wi-Fi details: back
    public static boolean a0 = true; // Wi-Fi list: back
    public static boolean b0 = true; // server select: back
    public static boolean c0 = true; // history detail: back
    public static boolean d0 = true; // ping test: back
    public static boolean e0 = true; // password generator: back
    /**
     * The order of fields here has no effect on the keys or defaults, which are matched by name.
     */
    public static boolean f0 = true; // history: back
}
