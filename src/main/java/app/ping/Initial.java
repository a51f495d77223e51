/*
 * A FetchState case with no data, shared through its single INSTANCE.
 */
package app.ping;

public final class Initial extends FetchState {
    public static final Initial INSTANCE = new Initial();
}
