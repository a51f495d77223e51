package ads.client;

/** Stand-in for Google Mobile Ads' internal ad request (shrunk name B0_2), built from A0_2. */
public final class B0_2 {
    public final A0_2 builder;

    public B0_2(A0_2 builder) {
        this.builder = builder;
    }
}
