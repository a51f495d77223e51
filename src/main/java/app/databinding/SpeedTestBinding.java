/*
 * Stores the speed-test screen's views: the gauge, the start icon and two Lottie animations, the
 * loading, provider and server blocks, and an ad container. It also keeps text fields for status,
 * download, upload, ping, jitter, loss, provider, server name and location. The gauge is the
 * SuperGaugeView whose own children LayoutSuperGaugeViewBinding finds. The eighteen-argument
 * constructor only assigns, in parameter order. Ten TextView parameters sit in a row, so a swap
 * compiles and shows a value in the wrong field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.speedtestx.superguageview.SuperGaugeView;

/** View binding of the speed-test screen (fragment_speed_test). */
public final class SpeedTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final ImageView startIcon;
    /**
     * Two separate Lottie views, one for loading and one for start, so each animation is played
     * and stopped on its own.
     */
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView startAnimation;
    public final LinearLayoutCompat loadingLayout;
    public final LinearLayoutCompat providerLayout;
    public final LinearLayoutCompat serverLayout;
    public final SuperGaugeView speedGauge;
    public final TextView statusText;
    public final TextView downloadText;
    public final TextView jitterText;
    public final TextView lossText;
    public final TextView pingText;
    public final TextView providerText;
    public final TextView serverNameText;
    public final TextView serverLocationText;
    public final TextView uploadText;

    public SpeedTestBinding(ConstraintLayout root, LinearLayout adContainer, ImageView startIcon,
            LottieAnimationView loadingAnimation, LottieAnimationView startAnimation, LinearLayoutCompat loadingLayout,
            LinearLayoutCompat providerLayout, LinearLayoutCompat serverLayout, SuperGaugeView speedGauge,
            TextView statusText, TextView downloadText, TextView jitterText, TextView lossText, TextView pingText,
            TextView providerText, TextView serverNameText, TextView serverLocationText, TextView uploadText) {
        this.root = root;
        this.adContainer = adContainer;
        this.startIcon = startIcon;
        this.loadingAnimation = loadingAnimation;
        this.startAnimation = startAnimation;
        this.loadingLayout = loadingLayout;
        this.providerLayout = providerLayout;
        this.serverLayout = serverLayout;
        this.speedGauge = speedGauge;
        this.statusText = statusText;
        this.downloadText = downloadText;
        this.jitterText = jitterText;
        this.lossText = lossText;
        this.pingText = pingText;
        this.providerText = providerText;
        this.serverNameText = serverNameText;
        this.serverLocationText = serverLocationText;
        this.uploadText = uploadText;
    }

    /**
     * Returns the ConstraintLayout root typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
