/*
 * Zero-argument factory whose result depends on the kind given at construction: kind 4 builds the
 * language list, kind 6 returns the analytics instance, and every other kind returns Unit without
 * side effects. Each call of invoke builds its result anew, except that the analytics call hands
 * back the library's shared instance.
 */
package app.common;

import app.billing.LanguageModel;
import com.talvovan.speedtestx.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Initializers and steps, chosen by kind. Kind 5 is the no-op last step of the
 * interstitial preload chain (AdWaitSupplier). Kind 4 is the language list
 * (LocaleUtils.languagesLazy), kind 6 the analytics instance (AnalyticsLogger).
 */
public final class SharedInitializer implements Function0<Object> {
    public final int kind;

    public SharedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The kind is fixed per instance, so one SharedInitializer always yields the same kind of
        // result.
        switch (kind) {
            // A fresh fixed-size list per call, in display order with English first; it cannot be
            // added to or removed from. The codes mix forms: two-letter codes, the zh_rCN and
            // zh_rTW region forms, the mni-Mtei script form and in for Indonesian, so a lookup by
            // code must use these exact strings.
            case 4:
                // The languages offered: native name, English name (string id), code.
                return java.util.Arrays.asList(
                        new LanguageModel("English", R.string.lang_english, "en", false),
                        new LanguageModel("العربية", R.string.lang_arabic, "ar", false),
                        new LanguageModel("বাংলা", R.string.lang_bengali, "bn", false),
                        new LanguageModel("简体中文", R.string.lang_chinese_simplified, "zh_rCN", false),
                        new LanguageModel("繁體中文", R.string.lang_chinese_traditional, "zh_rTW", false),
                        new LanguageModel("Nederlands", R.string.lang_dutch, "nl", false),
                        new LanguageModel("Français", R.string.lang_french, "fr", false),
                        new LanguageModel("Deutsch", R.string.lang_german, "de", false),
                        new LanguageModel("हिन्दी", R.string.lang_hindi, "hi", false),
                        new LanguageModel("Bahasa Indonesia", R.string.lang_indonesian, "in", false),
                        new LanguageModel("Italiano", R.string.lang_italian, "it", false),
                        new LanguageModel("日本語", R.string.lang_japanese, "ja", false),
                        new LanguageModel("한국어", R.string.lang_korean, "ko", false),
                        new LanguageModel("Bahasa Melayu", R.string.lang_malay, "ms", false),
                        new LanguageModel("ꯃꯤꯇꯩꯂꯣꯟ", R.string.lang_manipuri, "mni-Mtei", false),
                        new LanguageModel("فارسی", R.string.lang_persian, "fa", false),
                        new LanguageModel("Polski", R.string.lang_polish, "pl", false),
                        new LanguageModel("Português", R.string.lang_portuguese, "pt", false),
                        new LanguageModel("Русский", R.string.lang_russian, "ru", false),
                        new LanguageModel("Español", R.string.lang_spanish, "es", false),
                        new LanguageModel("ไทย", R.string.lang_thai, "th", false),
                        new LanguageModel("Türkçe", R.string.lang_turkish, "tr", false),
                        new LanguageModel("اردو", R.string.lang_urdu, "ur", false),
                        new LanguageModel("Tiếng Việt", R.string.lang_vietnamese, "vi", false));
            // Needs AppClass.appContext set before the first call; the same analytics instance
            // comes back on every call.
            case 6:
                return com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.talvovan.speedtestx.AppClass.appContext);
            // Kind 5 and any unknown kind land here.
            default:
                return Unit.INSTANCE;
        }
    }
}
