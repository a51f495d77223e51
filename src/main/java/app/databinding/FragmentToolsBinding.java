/*
 * Keeps the views of the Tools tab: a root, the ad frame and one clickable row per tool. The views
 * arrive already found, and the constructor only stores each in the field for the same parameter
 * position. Nothing is looked up or checked, so a null argument stays null until a caller touches
 * that field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the Tools tab (layout 2131492927): the ad frame and the five tool buttons. */
public final class FragmentToolsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final LinearLayoutCompat connectedWifiButton;
    public final LinearLayoutCompat passGeneratorButton;
    public final LinearLayoutCompat pingTestButton;
    public final LinearLayoutCompat wifiDetailButton;
    public final LinearLayoutCompat wifiListButton;

    /**
     * All five tool rows share the type LinearLayoutCompat, so two passed in swapped places still
     * compile and wire the wrong tool to a row.
     */
    public FragmentToolsBinding(ConstraintLayout root, LinearLayout adContainer, LinearLayoutCompat connectedWifiButton,
                                LinearLayoutCompat passGeneratorButton, LinearLayoutCompat pingTestButton,
                                LinearLayoutCompat wifiDetailButton, LinearLayoutCompat wifiListButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.connectedWifiButton = connectedWifiButton;
        this.passGeneratorButton = passGeneratorButton;
        this.pingTestButton = pingTestButton;
        this.wifiDetailButton = wifiDetailButton;
        this.wifiListButton = wifiListButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
