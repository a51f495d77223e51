package app.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

/** The binding factory's name for ActivityPolicyBinding. */
public final class PolicyBinding extends ActivityPolicyBinding {
    public PolicyBinding(RelativeLayout root, WebView webView) {
        super(root, webView);
    }
}
