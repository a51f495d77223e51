/*
 * A list of entries held under a cap b, 128 by default. a returns a snapshot copy, b reports
 * whether the list exceeds the cap, and c replaces the whole contents.
 */
package e4;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class n_2 {
    public final ArrayList a;
    public int b;

    public n_2() {
        a = new ArrayList<>();
        b = 128;
    }

    public synchronized List a() {
        // A fresh copy under the lock, so callers can iterate without seeing later replacements.
        return Collections.unmodifiableList(new ArrayList<>(a));
    }

    public boolean b() {
        return b < a.size();
    }

    /**
     * Returns the result of addAll, which is false when the given list is empty. With 200 entries
     * and a cap of 128, entries 0 to 127 are kept.
     */
    public synchronized boolean c(List list) {
        a.clear();
        // Only the first b entries are kept
        if (list.size() > b) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + b,
                    null);
            List truncated = list.subList(0, b);
            return a.addAll(truncated);
        }
        return a.addAll(list);
    }

    public n_2(ArrayList a) {
        // b stays 0 here, so c keeps no entries from a later list unless b is raised first.
        this.a = a;
    }
}
