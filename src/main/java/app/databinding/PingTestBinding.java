/*
 * Holds the ping-test views as untyped View references under a ViewGroup root, plus an int kind
 * kept beside them. Every view is a plain View, so each caller casts to the widget it needs, and a
 * wrong cast fails only when that line runs.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ping test (R.layout.fragment_ping_test, kind 7): btnRefresh (idle placeholder),
 * clearButton (back), clearHistoryButton, historyRecyclerView, link (host field), linkLayout
 * (start/stop), logo and logoTitle.
 */
public final class PingTestBinding implements ViewBinding {
    public final ViewGroup root;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final View btnRefresh;
    public final View clearButton;
    public final View clearHistoryButton;
    public final View historyRecyclerView;
    public final View link;
    public final View linkLayout;
    public final View logo;
    public final View logoTitle;

    public PingTestBinding(ViewGroup root, View btnRefresh, View clearButton, View clearHistoryButton, View historyRecyclerView, View link, View linkLayout, View logo, View logoTitle, int kind) {
        this.root = root;
        this.kind = kind;
        this.btnRefresh = btnRefresh;
        this.clearButton = clearButton;
        this.clearHistoryButton = clearHistoryButton;
        this.historyRecyclerView = historyRecyclerView;
        this.link = link;
        this.linkLayout = linkLayout;
        this.logo = logo;
        this.logoTitle = logoTitle;
    }

    /**
     * Return type narrowed to ViewGroup, so the root can take or lose children without a cast.
     */
    @Override
    public final ViewGroup getRoot() {
        return root;
    }
}
