/*
 * Plain set of four connectivity states; it carries no data or behaviour of its own.
 */
package app.billing;

public enum NetworkState {
    Available,
    Unavailable,
    Losing,
    Lost
}
