/*
 * Immutable body holder typed as Object, so readers cast it to BodyContent before calling
 * readText.
 */
package http;

/** The answer to the server-list request: its body (a network.BodyContent), null when there was none. */
public final class HttpResponse {
    public final Object body;

    public HttpResponse(Object body) {
        this.body = body;
    }
}
