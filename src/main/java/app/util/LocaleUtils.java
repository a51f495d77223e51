/*
 * Decides the app language and produces a Context whose resources use it. applySavedLanguage reads
 * the saved code from a cached preferences file and, on first run, picks one and saves it. It then
 * passes the code to createLocalizedContext, which maps a few special codes to locales, applies
 * the locale to the configuration and also sets the process-wide default Locale.
 */
package app.util;

import app.billing.LanguageModel;
import app.common.SharedInitializer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LocaleUtils {
    /**
     * Cached by the first getPrefs call (mode 0 is MODE_PRIVATE); later calls ignore the context
     * they receive.
     */
    public static SharedPreferences prefs;
    /**
     * Built on first access. applySavedLanguage treats it as a list of LanguageModel and matches
     * entries by their shortFom codes.
     */
    public static final Lazy languagesLazy = LazyKt.lazy(new SharedInitializer(4));

    public static SharedPreferences getPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (prefs == null) {
            prefs = context.getSharedPreferences("PREFFF", 0);
        }
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public static Context applySavedLanguage(Context context) {
        if (context != null) {
            try {
                Context baseContext = context;
                String langCode = getPrefs(baseContext).getString("langCode", "");
                if (langCode == null) {
                    langCode = "en";
                }
                // No saved choice yet: use the device language if it is supported, else English
                if (langCode.equals("")) {
                    String language = Locale.getDefault().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                    // Keeps only the part before the first hyphen, so "pt-BR" becomes "pt".
                    if (StringsKt.contains(language, "-", false)) {
                        language = language.substring(0, StringsKt.indexOf(language, "-", 0, false));
                        Intrinsics.checkNotNullExpressionValue(language, "substring(...)");
                    }
                    Iterator it = ((List) languagesLazy.getValue()).iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Intrinsics.areEqual(((LanguageModel) obj).shortFom, language)) {
                            break;
                        }
                    }
                    // Example: for device language "xx" with no entry whose shortFom is "xx", the
                    // code falls back to "en". The chosen code is saved, so later launches skip
                    // this branch.
                    if (((LanguageModel) obj) == null) {
                        language = "en";
                    }
                    SharedPreferences.Editor edit = getPrefs(baseContext).edit();
                    edit.putString("langCode", language);
                    edit.apply();
                    langCode = language;
                }
                return createLocalizedContext(baseContext, langCode);
            } catch (Exception ignored) {
                return context;
            }
        }
        return context;
    }

    public static Context createLocalizedContext(Context context, String str) {
        Locale locale;
        int hashCode = str.hashCode();
        // Each branch checks the string's hashCode and then confirms with equals, so only the
        // exact codes "zh_rTW", "zh_rCN" and "mni-Mtei" get special locales. Anything else, such
        // as "fr", goes to new Locale(str).
        if (hashCode != -1416016784) {
            if (hashCode != -703222836) {
                if (hashCode == -703222300 && str.equals("zh_rTW")) {
                    locale = Locale.TRADITIONAL_CHINESE;
                } else {
                    locale = new Locale(str);
                }
            } else if (str.equals("zh_rCN")) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                locale = new Locale(str);
            }
        } else if (str.equals("mni-Mtei")) {
            // The script part is dropped; this locale carries only the language "mni".
            locale = new Locale.Builder().setLanguage("mni").build();
        } else {
            locale = new Locale(str);
        }
        // Changes the process-wide default, so every later Locale.getDefault call in this process
        // returns this locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // From API 24, the change reaches the app only through the returned new Context, which
        // callers must use instead of the old one. The older path changes the shared Resources in
        // place and returns the same context.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            Context createConfigurationContext = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNull(createConfigurationContext);
            return createConfigurationContext;
        }
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
