/*
 * A FetchState case with no data, shared through its single INSTANCE.
 */
package app.ping;

public final class Empty extends FetchState {
    public static final Empty INSTANCE = new Empty();
}
