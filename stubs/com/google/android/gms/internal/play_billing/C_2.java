package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in for play-billing's internal immutable list (shrunk name): {@code q} copies, {@code z} the empty one. */
public class C_2 extends AbstractList {
    public static final z_2 z = new z_2();

    private final Object[] items;

    C_2(Object[] items) {
        this.items = items;
    }

    public static C_2 q(Collection items) {
        return new C_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
