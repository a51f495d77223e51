package ads.client;

import java.util.HashSet;

/** Stand-in for Google Mobile Ads' internal ad request builder (shrunk name A0_2); d = test device ids. */
public final class A0_2 {
    public final HashSet<String> d = new HashSet<>();
}
