/*
 * Shared callbacks: type 1 compares LanguageModel rows, type 3 PingResult rows.
 */
package app.screens2;

public abstract class DiffCallbacks {
    public static final ItemDiffCallback prefCallback = new ItemDiffCallback(1);
    public static final ItemDiffCallback historyCallback = new ItemDiffCallback(3);
}
