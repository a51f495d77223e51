package D4;

import android.content.Intent;

/** Stand-in for Firebase Messaging's EnhancedIntentService (shrunk name): a = finish the task for an intent; no behaviour. */
public class h_2 {
    public void a(Intent intent) {
    }
}
