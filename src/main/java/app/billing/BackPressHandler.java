/*
 * Its single method takes and returns nothing, so the screen does all of its back work itself.
 */
package app.billing;

/**
 * A screen hosted by FragReplaceActivity that handles back itself.
 */
public interface BackPressHandler {
    void onBackPressed();
}
