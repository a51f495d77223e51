package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.speedtestx.superguageview.SuperGaugeView;

/**
 * The speed-test screen's view binding (fragment_speed_test): z ad container, A start icon,
 * B loading animation, C start animation, D server-loading row, E provider row, F server row,
 * G gauge, H start status, I download, J jitter, K loss, L ping, M provider, N server name,
 * O server sponsor, P upload.
 */
public final class uk implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout z;
    public final ImageView A;
    public final LottieAnimationView B;
    public final LottieAnimationView C;
    public final LinearLayoutCompat D;
    public final LinearLayoutCompat E;
    public final LinearLayoutCompat F;
    public final SuperGaugeView G;
    public final TextView H;
    public final TextView I;
    public final TextView J;
    public final TextView K;
    public final TextView L;
    public final TextView M;
    public final TextView N;
    public final TextView O;
    public final TextView P;

    public uk(ConstraintLayout root, LinearLayout z, ImageView A, LottieAnimationView B, LottieAnimationView C,
              LinearLayoutCompat D, LinearLayoutCompat E, LinearLayoutCompat F, SuperGaugeView G, TextView H,
              TextView I, TextView J, TextView K, TextView L, TextView M, TextView N, TextView O, TextView P) {
        this.root = root;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
