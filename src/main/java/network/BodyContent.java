/*
 * Immutable holder of a response body already read as text; readText returns it as stored.
 */
package network;

/** A response body read as text. */
public final class BodyContent {
    private final String text;

    public BodyContent(String text) {
        this.text = text;
    }

    public final String readText() {
        return text;
    }
}
