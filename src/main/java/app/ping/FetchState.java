package app.ping;

/**
 * State of the server-list fetch: Empty, Idle and Initial carry nothing, Loading while the list is
 * fetched, SuccessResult with the catalog, ErrorResult with a message.
 */
public abstract class FetchState {
}
