/*
 * Builds native ad views and fills them with AdMob or Facebook ad content inside a LinearLayout
 * frame supplied by the caller. createAdView picks one of five layouts by the AdType ordinal,
 * checks it and wraps its root. showAdmobAd then binds the ad's assets through bindMediaView or
 * bindAdAssets, while showFacebookAd inflates its own layout and registers the Facebook ad
 * directly. showShimmerPlaceholder puts the same unbound layout inside a shimmer container. Each
 * of these three show methods ends by showing the frame, clearing its children and adding the new
 * view, so whichever runs last decides what the frame holds.
 */
package app.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.mc;
import app.config.RemoteFlags;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.NativeAdSmallBinding;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.NativeAdMediumBinding;
import app.ui.listeners.AdCardHolder;

import holders.AdLayoutHolder;

import app.splash.SplashBinding;

import androidx.viewbinding.ViewBindings;
import wrapper.AdViewWrapper;

/**
 * Inflates the native ad layouts and binds AdMob and Facebook native ads into them.
 */
public abstract class NativeAdViews {

    public static int layoutIndex;
    public static final ArrayList keyedModels = new ArrayList();
    public static final Integer[] layoutIds = new Integer[]{2131886213, 2131886214, 2131886215};

    // ── Showers ──────────────────────────────────────────────────────────────

    public static final void showAdmobAd(@NonNull Sb admob, @NonNull Context context, @NonNull LinearLayout adFrame, @NonNull AdType adType) {
        // Throws NullPointerException naming the first required view the chosen layout lacks,
        // before anything is bound.
        AdViewWrapper binding = createAdView(adType, context);
        // A View that already has a parent cannot be added to another ViewGroup, so any parent is
        // cleared before the adFrame.addView call below.
        removeParent(binding.getView());
        // The branches follow createAdView. Ordinals 1 and 2 get layouts checked without an icon
        // view, so the icon is skipped. Ordinal 3's layout is checked without a media view, so
        // only text and icon are bound. Every other ordinal binds media, text and icon.
        switch (adType.ordinal()) {
            case 1: case 2:
                bindMediaView(admob, findNativeAdView(binding), findAdRoot(binding), /* skipIcon = */ true);
                break;
            case 3:
                bindAdAssets(admob, findNativeAdView(binding), findAdRoot(binding), /* skipIcon = */ false);
                break;
            default:
                bindMediaView(admob, findNativeAdView(binding), findAdRoot(binding), /* skipIcon = */ false);
                break;
        }
        ViewUtils.show(adFrame);
        // Clearing first keeps one ad view in the frame; a failure while clearing is ignored and
        // the add still runs.
        try { adFrame.removeAllViews(); } catch (Exception ignored) {}
        adFrame.addView(binding.getView());
    }

    /**
     * Binds a Facebook NativeAd into a freshly inflated layout and puts it in adFrame. Ordinal 2
     * uses the banner layout checked by inflateFacebookBannerAd, and every other ordinal uses
     * SplashBinding.inflateBinding. Views are found by fixed ids, so the chosen layout must
     * contain each of them, or the calls on them below throw NullPointerException.
     */
    public static final void showFacebookAd(@NonNull NativeAd fb, @NonNull Context context, @NonNull LinearLayout adFrame, @NonNull AdType adType) {
        AdViewWrapper binding = adType.ordinal() == 2
                ? inflateFacebookBannerAd(context)
                : SplashBinding.inflateBinding(LayoutInflater.from(context));
        removeParent(binding.getView());

        NativeAdLayout fbLayout = binding.getView().findViewById(2131296437);
        LinearLayout adHolder = binding.getView().findViewById(2131296403);

        // Releases any views this ad was registered with before, so it can be registered again
        // with the new layout further down.
        fb.unregisterView();
        RelativeLayout optionsHolder = fbLayout.findViewById(2131296347);
        AdOptionsView fbAdIcon = new AdOptionsView(context, fb, fbLayout);
        // Emptying the holder before inserting keeps a single AdOptionsView in it.
        optionsHolder.removeAllViews();
        optionsHolder.addView(fbAdIcon, 0);

        // All views are looked up under fbLayout, not the whole binding, so each id must sit
        // inside the NativeAdLayout.
        TextView nativeAdTitle   = fbLayout.findViewById(2131296686);
        TextView nativeAdSubtitle = fbLayout.findViewById(2131296684);
        TextView nativeAdBody    = fbLayout.findViewById(2131296685);
        MediaView nativeAdMedia  = fbLayout.findViewById(2131296687);
        MediaView nativeAdIcon   = fbLayout.findViewById(2131296683);
        Button    nativeAdCallToAction = fbLayout.findViewById(2131296682);
        nativeAdCallToAction.setText(fb.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(fb.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(fb.getAdvertiserName());
        nativeAdSubtitle.setText(fb.getAdSocialContext());
        nativeAdBody.setText(fb.getSponsoredTranslation());

        // When RemoteFlags.A is set, the holder background is tinted with the color parsed from
        // RemoteFlags.p. A string that Color.parseColor cannot read throws
        // IllegalArgumentException, which is swallowed and leaves the background untinted.
        try { if (RemoteFlags.A) ViewUtils.tintDrawable(adHolder.getBackground(), Color.parseColor(RemoteFlags.p)); }
        catch (Exception ignored) {}
        // Same pattern for the call-to-action button, gated by RemoteFlags.x with its color taken
        // from RemoteFlags.o.
        try { if (RemoteFlags.x) ViewUtils.tintDrawable(nativeAdCallToAction.getBackground(), Color.parseColor(RemoteFlags.o)); }
        catch (Exception ignored) {}

        // Only the title and the call-to-action button are put in the clickable list.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        fb.registerViewForInteraction(fbLayout, nativeAdIcon, nativeAdMedia, clickableViews);

        ViewUtils.show(adFrame);
        // Same replace-in-frame steps as in showAdmobAd.
        try { adFrame.removeAllViews(); } catch (Exception ignored) {}
        adFrame.addView(binding.getView());
    }

    /**
     * Fills adFrame with a loading placeholder: the unbound ad layout for adType wrapped in a
     * ShimmerFrameLayout. A later showAdmobAd or showFacebookAd call clears the frame and replaces
     * it.
     */
    public static final void showShimmerPlaceholder(@NonNull LinearLayout adFrame, @NonNull Context context, @NonNull AdType adType) {
        // The root of this layout must be a ShimmerFrameLayout, or the cast below throws
        // ClassCastException.
        View shimmerRoot = LayoutInflater.from(context).inflate(2131493023, null);
        // Fails with a NullPointerException mentioning rootView before the cast if inflation gave
        // no view.
        Objects.requireNonNull(shimmerRoot, "rootView");
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) shimmerRoot;
        AdViewWrapper binding = createAdView(adType, context);
        removeParent(shimmer);
        removeParent(binding.getView());
        ViewUtils.show(adFrame);
        try { adFrame.removeAllViews(); } catch (Exception ignored) {}
        // The ad layout is nested inside the shimmer, so the shimmer is the frame's direct child.
        shimmer.addView(binding.getView());
        adFrame.addView(shimmer);
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    /** Inflates the layout for the given ad type and checks that its required views are present. */
    public static final AdViewWrapper createAdView(@NonNull AdType type, @NonNull Context context) {
        View root;
        int missingId;
        // Each case inflates one layout without attaching it, then walks an if-else chain over the
        // ids that layout must contain. The first lookup that returns null records its id and
        // falls through to the throw, and only a complete layout returns a wrapper. Ordinal 1 and
        // any ordinal above 4 take the default layout.
        switch (type.ordinal()) {
            // Ordinal 0 requires the icon, the media view and the extra LinearLayout 2131296592.
            // It checks 2131296768 as a RelativeLayout where the other cases expect a
            // ConstraintLayout.
            case 0: {
                root = LayoutInflater.from(context).inflate(2131493000, null, false);
                if ((ShapeableImageView) ViewBindings.findChildViewById(root, 2131296344) == null) missingId = 2131296344;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296342) == null) missingId = 2131296342;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296345) == null) missingId = 2131296345;
                else if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131296346) == null) missingId = 2131296346;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296349) == null) missingId = 2131296349;
                else if ((com.google.android.gms.ads.nativead.MediaView) ViewBindings.findChildViewById(root, 2131296350) == null)
                    missingId = 2131296350;
                else if ((NativeAdView) ViewBindings.findChildViewById(root, 2131296437) == null) missingId = 2131296437;
                else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296589) == null) missingId = 2131296589;
                else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296592) == null) missingId = 2131296592;
                else if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131296768) == null) missingId = 2131296768;
                else return new AdLayoutHolder(5, (RelativeLayout) root);
                // Reached only when a view is missing; it leaves the switch for the shared throw.
                break;
            }
            // Requires the media view and a Barrier but no icon view, which is why showAdmobAd
            // passes skipIcon true for this ordinal.
            case 2: {
                root = LayoutInflater.from(context).inflate(2131493002, null, false);
                if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296342) == null) missingId = 2131296342;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296345) == null) missingId = 2131296345;
                else if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131296346) == null) missingId = 2131296346;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296349) == null) missingId = 2131296349;
                else if ((com.google.android.gms.ads.nativead.MediaView) ViewBindings.findChildViewById(root, 2131296350) == null)
                    missingId = 2131296350;
                else if ((Barrier) ViewBindings.findChildViewById(root, 2131296373) == null) missingId = 2131296373;
                else if ((NativeAdView) ViewBindings.findChildViewById(root, 2131296437) == null) missingId = 2131296437;
                else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296589) == null) missingId = 2131296589;
                else if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296768) == null) missingId = 2131296768;
                else return new AdCardHolder((RelativeLayout) root);
                break;
            }
            // Requires the icon but no media view, and showAdmobAd binds this ordinal with
            // bindAdAssets only.
            case 3: {
                root = LayoutInflater.from(context).inflate(2131493005, null, false);
                if ((ShapeableImageView) ViewBindings.findChildViewById(root, 2131296344) == null) missingId = 2131296344;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296342) == null) missingId = 2131296342;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296345) == null) missingId = 2131296345;
                else if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131296346) == null) missingId = 2131296346;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296349) == null) missingId = 2131296349;
                else if ((NativeAdView) ViewBindings.findChildViewById(root, 2131296437) == null) missingId = 2131296437;
                else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296589) == null) missingId = 2131296589;
                else if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296768) == null) missingId = 2131296768;
                else return new NativeAdSmallBinding((RelativeLayout) root);
                break;
            }
            // Same required ids as ordinal 3, but the result is wrapped as a SplashBinding with
            // argument 3.
            case 4: {
                root = LayoutInflater.from(context).inflate(2131492904, null, false);
                if ((ShapeableImageView) ViewBindings.findChildViewById(root, 2131296344) == null) missingId = 2131296344;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296342) == null) missingId = 2131296342;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296345) == null) missingId = 2131296345;
                else if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131296346) == null) missingId = 2131296346;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296349) == null) missingId = 2131296349;
                else if ((NativeAdView) ViewBindings.findChildViewById(root, 2131296437) == null) missingId = 2131296437;
                else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296589) == null) missingId = 2131296589;
                else if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296768) == null) missingId = 2131296768;
                else return new SplashBinding((RelativeLayout) root, 3);
                break;
            }
            // Same required ids as ordinal 2. Ordinal 1 lands here, and showAdmobAd also binds it
            // without an icon.
            default: {
                root = LayoutInflater.from(context).inflate(2131493001, null, false);
                if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296342) == null) missingId = 2131296342;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296345) == null) missingId = 2131296345;
                else if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131296346) == null) missingId = 2131296346;
                else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296349) == null) missingId = 2131296349;
                else if ((com.google.android.gms.ads.nativead.MediaView) ViewBindings.findChildViewById(root, 2131296350) == null)
                    missingId = 2131296350;
                else if ((Barrier) ViewBindings.findChildViewById(root, 2131296373) == null) missingId = 2131296373;
                else if ((NativeAdView) ViewBindings.findChildViewById(root, 2131296437) == null) missingId = 2131296437;
                else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296589) == null) missingId = 2131296589;
                else if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296768) == null) missingId = 2131296768;
                else return new NativeAdMediumBinding((RelativeLayout) root);
                break;
            }
        }
        // Report the first required view that is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** Inflates the Facebook native banner layout and checks that its required views are present. */
    private static AdViewWrapper inflateFacebookBannerAd(Context context) {
        // Checks the Facebook banner layout the same way createAdView does, stopping at the first
        // missing id. The list covers every id that showFacebookAd later reads through fbLayout.
        View root = LayoutInflater.from(context).inflate(2131493009, null, false);
        int missingId;
        // The root is cast to LinearLayout here, unlike the RelativeLayout roots in createAdView.
        if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131296347) == null) missingId = 2131296347;
        else if ((NativeAdLayout) ViewBindings.findChildViewById(root, 2131296437) == null) missingId = 2131296437;
        else if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296589) == null) missingId = 2131296589;
        else if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131296682) == null) missingId = 2131296682;
        else if ((MediaView) ViewBindings.findChildViewById(root, 2131296683) == null) missingId = 2131296683;
        else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296684) == null) missingId = 2131296684;
        else if ((TextView) ViewBindings.findChildViewById(root, 2131296685) == null) missingId = 2131296685;
        else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296686) == null) missingId = 2131296686;
        else if ((MediaView) ViewBindings.findChildViewById(root, 2131296687) == null) missingId = 2131296687;
        else if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296768) == null) missingId = 2131296768;
        else return new AdLayoutHolder(6, (LinearLayout) root);
        // Example: if every view is present except 2131296768, the message is the fixed prefix
        // followed by that id's resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Finds the AdMob NativeAdView by the id that createAdView checks for. In the shown code it is
     * used only on createAdView results.
     */
    private static NativeAdView findNativeAdView(AdViewWrapper b) {
        return (NativeAdView) b.getView().findViewById(2131296437);
    }

    /**
     * Returns the view with id 2131296403, whose background bindAdAssets may tint. That tint runs
     * inside a try block, so a failed lookup does not stop binding.
     */
    private static RelativeLayout findAdRoot(AdViewWrapper b) {
        return (RelativeLayout) b.getView().findViewById(2131296403);
    }

    /**
     * Removes every child of the view's current parent, not just this view, so the view can then
     * be added elsewhere. A ClassCastException from a parent that is not a ViewGroup, or any other
     * exception, is ignored.
     */
    private static void removeParent(View view) {
        try {
            ViewParent p = view.getParent();
            if (p != null) ((ViewGroup) p).removeAllViews();
        } catch (Exception ignored) {
        }
    }

    /** Bind admob mediaview + text assets into the given root. */
    public static final void bindMediaView(@NonNull Sb admob, NativeAdView adView, RelativeLayout root, boolean skipIcon) {

        // The media view is found by id and registered with the NativeAdView so media can render
        // into it. The layouts for ordinals 3 and 4 are not checked for this id.
        com.google.android.gms.ads.nativead.MediaView mV = adView.findViewById(2131296350);
        adView.setMediaView(mV);

        com.google.android.gms.ads.nativead.MediaView mediaView = adView.getMediaView();
        // With media content present the view is shown and filled; when the ad has none, the view
        // is hidden.
        if (mediaView != null) {
            if (admob.getMediaContent() == null) {
                ViewUtils.hide(mediaView);
            } else {
                ViewUtils.show(mediaView);
                mV.setMediaContent(admob.getMediaContent());
                mV.setOnHierarchyChangeListener(new MediaViewChangeListener());
            }
        }
        // Text and icon binding, including the closing setNativeAd call, runs after the media
        // step.
        bindAdAssets(admob, adView, root, skipIcon);
    }

    /** Bind admob text assets (headline/body/cta/icon) into the given root. */
    public static final void bindAdAssets(@NonNull Sb admob, NativeAdView adView, RelativeLayout root, boolean skipIcon) {
        // Asset views are registered with the NativeAdView before setNativeAd at the end of this
        // method, so the ad is attached only once its views are known.
        adView.setHeadlineView(adView.findViewById(2131296349));
        adView.setBodyView(adView.findViewById(2131296345));
        AppCompatButton ctaView = adView.findViewById(2131296346);
        adView.setCallToActionView(ctaView);
        // With skipIcon true the icon is neither registered nor filled, which suits layouts built
        // without one.
        if (!skipIcon) adView.setIconView(adView.findViewById(2131296344));

        // Each text asset follows one rule: a null value hides its view, and otherwise the view is
        // shown and given the text. A view the layout lacks is left alone.
        if (admob.getHeadline() == null) {
            View v = adView.getHeadlineView(); if (v != null) ViewUtils.hide(v);
        } else {
            View v = adView.getHeadlineView(); if (v != null) { ViewUtils.show(v); ((TextView) v).setText(admob.getHeadline()); }
        }
        if (admob.getCallToAction() == null) {
            View v = adView.getCallToActionView(); if (v != null) ViewUtils.hide(v);
        } else {
            View v = adView.getCallToActionView(); if (v != null) { ViewUtils.show(v); ((Button) v).setText(admob.getCallToAction()); }
        }
        if (admob.getBody() == null) {
            View v = adView.getBodyView(); if (v != null) ViewUtils.hide(v);
        } else {
            View v = adView.getBodyView(); if (v != null) { ViewUtils.show(v); ((TextView) v).setText(admob.getBody()); }
        }
        if (!skipIcon) {
            View v = adView.getIconView();
            if (v != null) {
                // A null admob.c hides the icon view; otherwise the view gets an image and is
                // shown.
                mc icon = admob.c;
                if (icon == null) ViewUtils.hide(v);
                else { ((ImageView) v).setImageDrawable((Drawable) icon.A); ViewUtils.show(v); }
            }
        }

        // Tinting works as in showFacebookAd: RemoteFlags.A with color RemoteFlags.p for the root
        // background, and RemoteFlags.x with RemoteFlags.o for the button. Any exception, such as
        // from a null root or a color string that cannot be parsed, is swallowed.
        try { if (RemoteFlags.A) ViewUtils.tintDrawable(root.getBackground(), Color.parseColor(RemoteFlags.p)); }
        catch (Exception ignored) {}
        try { if (RemoteFlags.x) ViewUtils.tintDrawable(ctaView.getBackground(), Color.parseColor(RemoteFlags.o)); }
        catch (Exception ignored) {}
        // Comes last, after every asset view is registered and filled, to hand the ad to the
        // NativeAdView.
        adView.setNativeAd(admob);
    }
}
