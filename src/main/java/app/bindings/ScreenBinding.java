package app.bindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two layouts, told apart by kind.
 * Kind 7, ping test: btnRefresh (idle placeholder), clearButton (back), clearHistoryButton,
 * historyRecyclerView, link (host field), linkLayout (start/stop), logo and logoTitle.
 * Kind 9, speed-test history: adFrame, emptyState, backButton, clearButton (clear all) and
 * recyclerView.
 * Fields of the other layout are null.
 */
public final class ScreenBinding implements ViewBinding {
    public final ViewGroup root;
    public final int kind;
    public final View btnRefresh;
    public final View clearButton;
    public final View clearHistoryButton;
    public final View historyRecyclerView;
    public final View link;
    public final View linkLayout;
    public final View logo;
    public final View logoTitle;
    public final View adFrame;
    public final View emptyState;
    public final View backButton;
    public final View recyclerView;

    public ScreenBinding(ViewGroup root, View btnRefresh, View clearButton, View clearHistoryButton, View historyRecyclerView, View link, View linkLayout, View logo, View logoTitle, int kind) {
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
        this.adFrame = null;
        this.emptyState = null;
        this.backButton = null;
        this.recyclerView = null;
    }

    public ScreenBinding(ViewGroup root, View adFrame, View emptyState, View backButton, View clearButton, View recyclerView, int kind) {
        this.root = root;
        this.kind = kind;
        this.btnRefresh = null;
        this.clearButton = clearButton;
        this.clearHistoryButton = null;
        this.historyRecyclerView = null;
        this.link = null;
        this.linkLayout = null;
        this.logo = null;
        this.logoTitle = null;
        this.adFrame = adFrame;
        this.emptyState = emptyState;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final ViewGroup getRoot() {
        return root;
    }
}
