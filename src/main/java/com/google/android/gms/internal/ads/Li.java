package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two layouts, told apart by kind: 1 connected devices, 2 Wi-Fi details.
 * A to N are the kept views in id order.
 * Kind 1: A ad frame, B permission button, C location-settings button, D back, E list area,
 * F status header, G location-off panel, H no-permission panel, I location panel, J nothing-found
 * panel, K progress, L device list, M device count, N connection status.
 * Kind 2: A ad frame, B permission button, C back, D heading icon, E content, F no-permission
 * panel, G details card, H BSSID, I frequency, J heading description, K signal, L security,
 * M SSID, N heading title.
 */
public final class Li implements ViewBinding {
    public final LinearLayoutCompat root;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;
    public final View G;
    public final View H;
    public final View I;
    public final View J;
    public final View K;
    public final View L;
    public final View M;
    public final View N;
    public final int kind;

    public Li(LinearLayoutCompat root, View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, int kind) {
        this.root = root;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
        this.N = n;
        this.kind = kind;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }
}
