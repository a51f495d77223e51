/*
 * Adapter that wraps a single object in target and casts it to a different type depending on the
 * method called: an encoder builder for toJson, a byte array for writeTo, a RelativeLayout for
 * getView, the launcher activity for onConfigFinished and an overlay controller for
 * onLmdOverlayEvent. Callers must construct it with the object the method they call expects, or
 * the cast throws ClassCastException. The second constructor stores a thread pool instead. The
 * menu, hover and activity-result callbacks do nothing.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.iu;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.subscription.AnalyticsLogger;
import app.config.RemoteConfigLoader;

import ads.client.AdFlags;

import adsupport.Digests;
import adsupport.JsonPayload;

import kotlin.Lazy;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import overlay.OverlayController;

import threads.WorkerThreadFactory;

import wrapper.AdViewWrapper;

public final class OverlayEventHandler implements ActivityResultCallback, JsonPayload, MenuItemHoverListener, MenuBuilder.Callback, AdViewWrapper {
    public final Object target;

    public OverlayEventHandler(Object target) {
        this.target = target;
    }

    public OverlayEventHandler(WorkerThreadFactory threadFactory) {
        // Core size 0, an unbounded maximum and a SynchronousQueue mean any task that finds no
        // idle thread gets a new one, and idle threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Serializes obj using the object encoders, value encoders, default encoder and null-handling
     * setting taken from the wrapped JsonDataEncoderBuilder.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonValueObjectEncoderContext objectWriter = new JsonValueObjectEncoderContext(stringWriter, ((JsonDataEncoderBuilder) this.target).objectEncoders, ((JsonDataEncoderBuilder) this.target).valueEncoders, ((JsonDataEncoderBuilder) this.target).defaultEncoder, ((JsonDataEncoderBuilder) this.target).ignoreNullValues);
            objectWriter.add(obj);
            objectWriter.finish();
            // finish closes the open JSON structure and flush pushes any buffered output into the
            // StringWriter before it is read.
            objectWriter.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        // An IOException is swallowed, and whatever text was written before it is returned.
        return stringWriter.toString();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // (An action menu's item listener: the toolbar menu providers it asks are private to appcompat.)
        return false;
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        // (A cascading menu's hover listener: its handler is private to appcompat.)
    }

    /**
     * Writes a params object describing the wrapped bytes; e.g. a 12000-byte body yields
     * bodydigest and bodylength 12000, while a 500-byte body yields body and bodylength 500.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        int length = ((byte[]) target).length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks; the text is computed even when only
        // its digest is kept.
        String base64BodyData = Base64.encodeToString((byte[]) target, 0);

        // Large bodies are written as a digest instead of the full content.
        if (length < 10000) {
            jsonWriter.name("body").value(base64BodyData);
        } else {
            // The digest is taken over the Base64 text, not the raw bytes, and the threshold is
            // checked against the raw length; a null digest leaves bodydigest out.
            base64BodyData = Digests.digest(base64BodyData, "MD5");
            if (base64BodyData != null) {
                jsonWriter.name("bodydigest").value(base64BodyData);
            }
        }
        // Written in both branches, it is the raw byte count, not the Base64 length.
        jsonWriter.name("bodylength").value(length);

        jsonWriter.endObject();
    }

    @Override
    public View getView() {
        return (RelativeLayout) target;
    }

    @Override
    public void onActivityResult(Object data) {
        // (A fragment manager's result callback: the launch records it pairs results with are
        // private to androidx.fragment.)
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // (An action menu's mode callback: its listener is private to appcompat.)
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // (A cascading menu's hover listener: the popups and handler it uses are private to
        // appcompat.)
    }

    /**
     * Clears the remote config loader's listener first, then logs check_consent and starts the
     * consent check and ad loading on the activity; getValue creates the loader if the Lazy has
     * not done so yet.
     */
    public void onConfigFinished() {
        ((RemoteConfigLoader) ((Lazy) ((LauncherScreenActivity) target).remoteConfig).getValue()).listener = null;
        AnalyticsLogger.logEvent("check_consent");
        ((LauncherScreenActivity) target).checkConsentAndLoadAds();
    }

    /**
     * Updates the overlay controller from an event: a non-empty event.b becomes overlayId unless
     * the S7.xb flag reads true, and event.a selects what is dispatched.
     */
    public void onLmdOverlayEvent(iu event) {
        OverlayController controller = (OverlayController) target;
        // Throws NullPointerException here if target is null, before any state changes.
        controller.getClass();
        String str = event.b;
        if (!TextUtils.isEmpty(str)) {
            O7 flag = S7.xb;
            // The stored value is cast and unboxed, so the store must hold a non-null Boolean for
            // this flag.
            if (!((Boolean) AdFlags.instance.flagStore.get(flag)).booleanValue()) {
                controller.overlayId = str;
            }
        }
        int eventCode = event.a;
        // Codes not listed leave the controller changed at most in overlayId; the listed open,
        // click and close codes each dispatch a new empty map.
        switch (eventCode) {
            case 8152:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayOpened");
                break;
            case 8153:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayClicked");
                break;
            case 8155:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayClose");
                break;
            case 8157:
                // This code dispatches nothing and resets the id, data and showing flag, which
                // also undoes an overlayId set just above from the same event.
                controller.overlayId = null;
                controller.overlayData = null;
                controller.isShowing = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // The three failure codes share one event and pass the code as text, e.g. 8161
                // gives error "8161".
                HashMap map = new HashMap();
                map.put("error", String.valueOf(eventCode));
                controller.dispatchEvent(map, "onLMDOverlayFailedToOpen");
                break;
        }
    }
}
