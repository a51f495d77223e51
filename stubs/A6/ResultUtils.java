package A6;

/** Stand-in for the hand-renamed kotlin.ResultKt. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
