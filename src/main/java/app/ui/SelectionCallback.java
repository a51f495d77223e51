/*
 * Takes no arguments, so implementers must read the new selection themselves.
 */
package app.ui;

/** Told when the selected row of a list changes. */
public interface SelectionCallback {
    void onSelectionChanged();
}
