package com.google.android.gms.internal.play_billing;

/** Stand-in for play-billing's internal list class (shrunk name): {@code C} is the empty list. */
public final class Q_2 extends C_2 {
    public static final Q_2 C = new Q_2();

    Q_2() {
        super(new Object[0]);
    }
}
