/*
 * Holds the policy screen's root RelativeLayout and its WebView, both passed in by whoever
 * inflates the layout; getRoot returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of the policy screen: a WebView. */
public class ActivityPolicyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final WebView webView;

    public ActivityPolicyBinding(RelativeLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
