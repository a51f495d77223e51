/*
 * A FetchState case with no data, shared through its single INSTANCE.
 */
package app.ping;

public final class Idle extends FetchState {
    public static final Idle INSTANCE = new Idle();
}
