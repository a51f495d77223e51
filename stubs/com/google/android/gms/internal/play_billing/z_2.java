package com.google.android.gms.internal.play_billing;

/** Stand-in for play-billing's internal empty immutable list (shrunk name). */
public final class z_2 extends C_2 {
    z_2() {
        super(new Object[0]);
    }
}
