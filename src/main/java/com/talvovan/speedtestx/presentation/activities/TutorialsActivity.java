/*
 * Onboarding screen built on NativeAdActivity. onCreate reads the launch extras, shows the
 * onboarding native ad, preloads a second ad under its own key, and wires a three-page pager to
 * its dispatchers, which call back into this activity's public fields and methods. finishTutorials
 * records that onboarding is done, picks the next screen from the location permission and a remote
 * flag, and passes IS_AD_DISPLAYED on unchanged.
 */
package com.talvovan.speedtestx.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.LocaleUtils;
import app.billing.PermissionType;
import app.util.SystemHelper;
import app.databinding.TutorialsBinding;
import app.nativeads.NativeAdActivity;
import app.nativeads.NativeAdPreloader;
import app.screens.ClickDispatcher;
import app.screens.PageChangeDispatcher;
import app.screens.ProviderSelector;
import app.screens.ViewBindingFactory;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Onboarding pager, opened by the splash and the language screen. Its binding, dots, next/finish
 * clicks and page callbacks live in ViewBindingFactory, ClickDispatcher and PageChangeDispatcher.
 * Finishing saves tutorialsScreenDone and opens home, or the start-permission screen, as the
 * splash and the language screen do.
 */
public final class TutorialsActivity extends NativeAdActivity {
    /**
     * Created on first access through ViewBindingFactory with kind 22; onCreate is where it is
     * first read and where its root becomes the content view.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(22, this));
    /**
     * A synchronized lazy built through ProviderSelector kind 7; onCreate casts its value to
     * NativeAdPreloader.
     */
    public final Lazy nativeAdPreloader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSelector(7, this));
    public final int activeIndicatorRes = R.drawable.tutorial_dot_active;
    public final int inactiveIndicatorRes = R.drawable.tutorial_dot_inactive;
    /** The onboarding native ad is on, so page changes may refresh it. */
    public boolean nativeAdEnabled;
    /** The first page selection keeps the ad that onCreate has just shown. */
    public boolean skipNextRefresh = true;
    /** Opened from the splash. */
    public boolean fromSplash;
    /**
     * Read from the launching intent and forwarded unchanged by finishTutorials; it stays false
     * when the extra is absent.
     */
    public boolean isAdDisplayed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TutorialsBinding views = (TutorialsBinding) binding.getValue();
        setContentView(views.root);
        Intent intent = getIntent();
        // Without an intent, fromSplash and isAdDisplayed keep their false defaults.
        if (intent != null) {
            // Putting the constant first lets a missing SCREEN_TYPE extra count as not from the
            // splash instead of throwing.
            fromSplash = "splash".equals(intent.getStringExtra("SCREEN_TYPE"));
            isAdDisplayed = intent.getBooleanExtra("IS_AD_DISPLAYED", false);
        }
        nativeAdEnabled = RemoteFlags.S;
        // The onboarding ad and the ad preloaded below are requested under different keys,
        // KEY_ONBOARDING_NATIVE and KEY_REFRESH_NATIVE.
        showNativeAd(RemoteFlags.S, views.adFrame, RemoteFlags.k0, "onboarding_screen", "KEY_ONBOARDING_NATIVE");
        // The ad that page changes switch to.
        ((NativeAdPreloader) nativeAdPreloader.getValue()).loadNativeAd(this, RemoteFlags.F, "KEY_REFRESH_NATIVE");
        views.pager.setAdapter(new PageAdapter());
        views.pager.registerOnPageChangeCallback(new PageChangeDispatcher(3, this));
        // Skip's listener receives the binding, while Next's receives the activity itself.
        views.skipButton.setOnClickListener(new ClickDispatcher(8, views));
        views.nextButton.setOnClickListener(new ClickDispatcher(9, this));
    }

    /** This screen in the saved language, for the button labels. */
    public final Context localizedContext() {
        // Nothing is cached here; each call goes through LocaleUtils again.
        return LocaleUtils.applySavedLanguage(this);
    }

    public final void finishTutorials() {
        // The flag is written before the next activity starts.
        getPreferenceStore().putValue(Boolean.TRUE, "tutorialsScreenDone");
        Intent next = new Intent(this, FragReplaceActivity.class).putExtra("IS_AD_DISPLAYED", isAdDisplayed);
        // For example, with location granted, or with RemoteFlags.v off, home opens. The
        // permission screen opens only when v is on and location is missing.
        if (SystemHelper.hasRequiredPermissions(PermissionType.LOCATION, this) || !RemoteFlags.v) {
            next.putExtra("SCREEN_TYPE", "SCREEN_HOME");
        } else {
            next.putExtra("SCREEN_TYPE", "SCREEN_START_PERMISSION");
        }
        startActivity(next);
        // finish takes onboarding off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }

    /** The three tutorial pages: a picture, a title and a line of text each. */
    static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The three arrays are indexed by the same position and must keep the same length. The
         * count comes from TITLES, so a shorter IMAGES or TEXTS would throw in onBindViewHolder.
         */
        private static final int[] IMAGES = {R.drawable.tutorial_page_1, R.drawable.tutorial_page_2, R.drawable.tutorial_page_3};
        private static final int[] TITLES = {R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3};
        private static final int[] TEXTS = {R.string.tutorial_text_1, R.string.tutorial_text_2, R.string.tutorial_text_3};

        @Override
        public int getItemCount() {
            return TITLES.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial_page, parent, false);
            // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract. It
            // caches no views, so onBindViewHolder looks them up on every bind.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView.findViewById(R.id.ivTutorialImage)).setImageResource(IMAGES[position]);
            ((TextView) holder.itemView.findViewById(R.id.tvTutorialTitle)).setText(TITLES[position]);
            ((TextView) holder.itemView.findViewById(R.id.tvTutorialText)).setText(TEXTS[position]);
        }
    }
}
