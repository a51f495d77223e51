package overlay;

import java.util.Map;

/** Stand-in for a Google Mobile Ads internal overlay controller (hand-renamed). Library role only. */
public final class OverlayController {
    public String overlayId;
    public Object overlayData;
    public boolean isShowing;

    public void dispatchEvent(Map<String, String> params, String event) {
    }
}
