/*
 * Holds the history screen's views as plain View references under a ViewGroup root, leaving each
 * cast to the caller, plus an int kind kept beside them.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the speed-test history (R.layout.fragment_history, kind 9): adFrame, emptyState,
 * backButton, clearButton (clear all) and recyclerView.
 */
public final class HistoryBinding implements ViewBinding {
    public final ViewGroup root;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final View adFrame;
    public final View emptyState;
    public final View backButton;
    public final View clearButton;
    public final View recyclerView;

    public HistoryBinding(ViewGroup root, View adFrame, View emptyState, View backButton, View clearButton, View recyclerView, int kind) {
        this.root = root;
        this.kind = kind;
        this.adFrame = adFrame;
        this.emptyState = emptyState;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Narrows the return type to ViewGroup, so callers reach the root's child methods without a
     * cast.
     */
    @Override
    public final ViewGroup getRoot() {
        return root;
    }
}
