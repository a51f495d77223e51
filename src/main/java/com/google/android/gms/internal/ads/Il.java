/*
 * Turns ad listener callbacks into B6_2 events tagged "interstitial" and passes them to the Vt
 * held in i. Each reporting callback builds a fresh event, copies z.a into its i_2 field and names
 * the callback in A. The two failure callbacks also store an error code in B. Five callbacks hand
 * the event to i.q, while b() serializes it with B6_2.b and writes the string straight into a
 * Parcel for i.z. e, h and k report nothing.
 */
package com.google.android.gms.internal.ads;

import ads.client.AdListenerStub;
import ads.client.AdResponseParcel;

import android.os.Parcel;

public final class Il extends AdListenerStub {
    public final Vt i;
    public final Jl z;

    public Il(Jl start, Vt wrapper) {
        this.i = wrapper;
        this.z = start;
    }

    @Override
    public final void b() {
        // z.a is read on every call rather than kept, so each event carries whatever value z holds
        // at that moment.
        long timingVal = this.z.a;
        Vt sink = this.i;
        B6_2 event = new B6_2("interstitial");
        event.i_2 = timingVal;
        event.A = "onAdClicked";
        String message = B6_2.b(event);
        // i.z must be a W9 or this cast throws ClassCastException; T() supplies the parcel, and L2
        // receives it together with 1.
        W9 proxy = (W9) sink.z;
        Parcel parcel = proxy.T();
        parcel.writeString(message);
        proxy.L2(parcel, 1);
    }

    @Override
    public final void d() {
        long timingVal = this.z.a;
        Vt sink = this.i;
        B6_2 event = new B6_2("interstitial");
        event.i_2 = timingVal;
        event.A = "onAdLoaded";
        sink.q(event);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        long timingVal = this.z.a;
        Vt sink = this.i;
        B6_2 event = new B6_2("interstitial");
        event.i_2 = timingVal;
        event.A = "onAdOpened";
        sink.q(event);
    }

    @Override
    public final void h() {
    }

    @Override
    public final void j() {
        long timingVal = this.z.a;
        Vt sink = this.i;
        B6_2 event = new B6_2("interstitial");
        event.i_2 = timingVal;
        event.A = "onAdClosed";
        sink.q(event);
    }

    @Override
    public final void k() {
    }

    @Override
    public final void q(AdResponseParcel errorInfo) {
        long timingVal = this.z.a;
        // Both failure callbacks produce the same onAdFailedToLoad event: q takes the code from
        // the parcel's errorCode, x from its int argument.
        int errorCode = errorInfo.errorCode;
        Vt sink = this.i;
        B6_2 event = new B6_2("interstitial");
        event.i_2 = timingVal;
        event.A = "onAdFailedToLoad";
        event.B = errorCode;
        sink.q(event);
    }

    @Override
    public final void x(int error) {
        long timingVal = this.z.a;
        Vt sink = this.i;
        B6_2 event = new B6_2("interstitial");
        event.i_2 = timingVal;
        event.A = "onAdFailedToLoad";
        event.B = error;
        sink.q(event);
    }
}
