package app.billing;

/**
 * A screen hosted by FragReplaceActivity that handles back itself.
 */
public interface BackPressHandler {
    void onBackPressed();

    /** Another name some screens give their back handling; by default the same call. */
    default void navigateBack() {
        onBackPressed();
    }
}
