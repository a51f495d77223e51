package F1;

import com.android.billingclient.api.BillingResult;

/** Stand-in for Play Billing's BillingResults constants (shrunk name). */
public final class E_2 {
    private E_2() {}

    /** SERVICE_DISCONNECTED. */
    public static final BillingResult k = new BillingResult(-1);

    /** DEVELOPER_ERROR: invalid product type. */
    public static final BillingResult f = new BillingResult(5);
}
