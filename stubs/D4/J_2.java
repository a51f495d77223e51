package D4;

import android.content.Intent;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (shrunk name): a = intent, b = its task source; no behaviour. */
public final class J_2 {
    public Intent a;
    public Source b;

    /** The request's completion source: c = set the result. */
    public static final class Source {
        public void c(Object result) {
        }
    }
}
