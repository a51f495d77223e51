package Y4;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the shrunk name of the Firebase sessions datastore holder (not served); only the field a merged collector sets. */
public class I_2 {
    public final AtomicReference<w_2> c = new AtomicReference<>();
}
