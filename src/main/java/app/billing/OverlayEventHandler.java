package app.billing;

import tasks.PostedTask;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.iu;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.subscription.AnalyticsLogger;
import app.subscription.RemoteConfig;
import app.splash.HoverListener;
import app.splash.MenuItemClickListener;
import app.ui.listeners.AdCardHolder;
import app.ui.listeners.FragmentController;
import app.ui.listeners.HostedFragment;
import app.ui.listeners.LaunchRecord;
import app.ui.listeners.MenuProviderEntry;

import ads.client.AdFlags;

import adsupport.AdLayoutHolder;
import adsupport.Digests;
import adsupport.JsonPayload;
import adsupport.PayloadState;

import callbacks.ActivityResultData;
import callbacks.ResultCallback;

import core.Lazy;

import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonObjectWriter;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

import overlay.OverlayController;

import registry.FragmentRegistry;

import threads.WorkerThreadFactory;

import viewwrap.AdViewWrapper;

/**
 * One class serves several callbacks. Each method casts target to its own type, so it works only
 * when the constructor received that type; otherwise it throws ClassCastException.
 */
public final class OverlayEventHandler implements ResultCallback, JsonPayload, HoverListener, MenuCallback, AdViewWrapper {
    public final Object target;

    public OverlayEventHandler(Object target) {
        this.target = target;
    }

    public OverlayEventHandler(WorkerThreadFactory threadFactory) {
        // No core threads, no size limit and a SynchronousQueue: each task goes to an idle thread
        // or a new one. Idle threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        // An IOException is swallowed, so the returned JSON may be partial or empty.
        try {
            JsonObjectWriter objectWriter = new JsonObjectWriter(stringWriter, ((JsonEncoderConfig) this.target).objectEncoders, ((JsonEncoderConfig) this.target).valueEncoders, ((JsonEncoderConfig) this.target).defaultEncoder, ((JsonEncoderConfig) this.target).ignoreNullValues);
            objectWriter.add(obj);
            objectWriter.finish();
            // Flushing moves buffered output into the StringWriter before it is read.
            objectWriter.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener clickListener = ((ActionMenuView) target).a0;
        if (clickListener != null) {
            // Stops at the first provider that reports the item handled. Returns false when no
            // listener is set.
            Iterator<MenuProviderEntry> it = ((CopyOnWriteArrayList) ((Toolbar) ((AdLayoutHolder) clickListener).view).h0.entries).iterator();
            while (it.hasNext()) {
                if (it.next().provider.isHandled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cancels only callbacks posted with this menu as the token, which is how onItemHoverEnter
     * posts its delayed task.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        Object state = PayloadState.state;
        jsonWriter.name("params").beginObject();
        // This is the raw byte count. The base64 text is about a third longer.
        int length = ((byte[]) target).length;
        // Flag 0 is Base64.DEFAULT, which adds line breaks to the output.
        String base64BodyData = Base64.encodeToString((byte[]) target, 0);

        // Large bodies are written as a digest instead of the full content.
        if (length < 10000) {
            // Example: 9,999 bytes are sent inline, while 10,000 bytes are sent only as a digest.
            jsonWriter.name("body").value(base64BodyData);
        } else {
            // If no digest comes back, neither body field is written, but bodylength still is.
            base64BodyData = Digests.digest(base64BodyData, "MD5");
            if (base64BodyData != null) {
                jsonWriter.name("bodydigest").value(base64BodyData);
            }
        }
        jsonWriter.name("bodylength").value(length);

        jsonWriter.endObject();
    }

    @Override
    public View getView() {
        return (RelativeLayout) target;
    }

    @Override
    public void onResult(Object data) {
        ActivityResultData result = (ActivityResultData) data;
        FragmentController fragmentManager = (FragmentController) target;
        // pollLast takes the most recent launch record, so results pair with launches in last-in,
        // first-out order.
        LaunchRecord launchRecord = (LaunchRecord) fragmentManager.launchQueue.pollLast();
        // With no pending record or no matching fragment, the result is logged and dropped.
        if (launchRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentRegistry fragmentRegistry = fragmentManager.fragmentStore;
        String fragmentId = launchRecord.fragmentId;
        HostedFragment fragment = fragmentRegistry.findFragment(fragmentId);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentId);
            return;
        }
        int resultCode = result.resultCode;
        fragment.onActivityResult(launchRecord.requestCode, resultCode, result.data);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        AdCardHolder cardHolder = ((ActionMenuView) target).S;
        if (cardHolder != null) {
            cardHolder.onMenuChanged(menu);
        }
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup mediaRouteControllerDialog = (CascadingPopup) target;
        Handler handler = mediaRouteControllerDialog.handler;
        // Pending tasks for every menu are cancelled, not only those for this one.
        handler.removeCallbacksAndMessages(null);
        ArrayList<PopupInfo> arrayList = mediaRouteControllerDialog.popups;
        int size = arrayList.size();
        int index = -1;
        int i = 0;
        while (true) {
            if (i < size) {
                if (menu == arrayList.get(i).menu) {
                    index = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // A menu that is not among the popups schedules nothing.
        if (index == -1) {
            return;
        }
        PopupInfo nextPopup = null;
        int nextIndex = index + 1;
        // For the last popup, the next one stays null.
        if (nextIndex < arrayList.size()) {
            nextPopup = arrayList.get(nextIndex);
        }
        PostedTask postedTask = new PostedTask(this, nextPopup, item, menu, 14, false);
        // Using the menu as the token lets onItemHoverExit cancel this task within the 200 ms
        // delay.
        mediaRouteControllerDialog.handler.postAtTime(postedTask, menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * The remote config callback is cleared before the event is logged and the consent check runs
     * again.
     */
    public void resetConsent() {
        int stateCode = LauncherScreenActivity.stateCode;
        ((RemoteConfig) ((Lazy) ((LauncherScreenActivity) target).remoteConfig).getValue()).callback = null;
        AnalyticsLogger.logEvent("check_consent");
        ((LauncherScreenActivity) target).checkConsentAndLoadAds();
    }

    public void onLmdOverlayEvent(iu event) {
        OverlayController controller = (OverlayController) target;
        controller.getClass();
        String str = event.b;
        // An empty or null event id keeps the current overlayId. When the AdFlags flag is true, a
        // new id is ignored as well.
        if (!TextUtils.isEmpty(str)) {
            O7 flag = S7.xb;
            if (!((Boolean) AdFlags.instance.flagStore.get(flag)).booleanValue()) {
                controller.overlayId = str;
            }
        }
        int eventCode = event.a;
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
            // This code resets the overlay state and dispatches no event.
            case 8157:
                controller.overlayId = null;
                controller.overlayData = null;
                controller.isShowing = false;
                break;
            // These three codes share one failure event, with the code as the error string.
            // Unlisted codes can change only the overlay id.
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                map.put("error", String.valueOf(eventCode));
                controller.dispatchEvent(map, "onLMDOverlayFailedToOpen");
                break;
        }
    }
}
