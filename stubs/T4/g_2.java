package T4;

/** Stand-in for Firebase Remote Config's FetchThrottledException (shrunk name). */
public class g_2 extends Exception {
}
