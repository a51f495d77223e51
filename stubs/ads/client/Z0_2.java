package ads.client;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal request-parcel factory (shrunk name Z0_2); a() hands the request on. */
public final class Z0_2 {
    private Z0_2() {
    }

    public static Object a(Context context, B0_2 request) {
        return request;
    }
}
