/*
 * Shows one list of either scanned devices or Wi-Fi networks. The mode passed at construction
 * selects the list for the whole adapter. That mode picks the DiffUtil callback, the layout and
 * holder built in onCreateViewHolder, and the class onBindViewHolder casts each item to. Mode 0
 * pairs DeviceInfo items with ItemDiffCallback(0) and DeviceHolder. Mode 1 pairs ScanResult items
 * with ItemDiffCallback(2) and WifiNetworkHolder. The RecyclerView per-item view type argument is
 * never read, so every row in one adapter uses the same layout.
 */
package app.screens2;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.net.wifi.ScanResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.scan.DeviceInfo;

import app.databinding.DeviceItemBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.WifiNetworkItemBinding;

public final class MixedItemAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final AppCompatActivity activity;
    /**
     * Adapter-wide mode, not a per-item view type; both overrides switch on it.
     */
    public final int viewType;

    public MixedItemAdapter(AppCompatActivity activity, int i) {
        // The callback has to be chosen inline because super must run before the mode field is
        // set; for example, i = 1 gives ItemDiffCallback(2), which matches networks by SSID.
        super(i != 1 ? new ItemDiffCallback(0) : new ItemDiffCallback(2));
        this.viewType = i;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (viewType) {
            case 0:
                DeviceHolder deviceHolder = (DeviceHolder) holder;
                // getItem reads the list last submitted to this ListAdapter; the cast holds only
                // while the submitted items match the mode.
                DeviceInfo deviceInfo = (DeviceInfo) getItem(i);
                TextView textView = (TextView) deviceHolder.binding.addressText;
                String str = deviceInfo.ipAddress;
                textView.setText(str);
                return;
            default:
                WifiNetworkHolder wifiNetworkHolder = (WifiNetworkHolder) holder;
                ScanResult scanResult = (ScanResult) getItem(i);
                WifiNetworkItemBinding binding = wifiNetworkHolder.binding;
                TextView textView2 = (TextView) binding.ssidText;
                String str2 = scanResult.SSID;
                textView2.setText(str2);
                // For example, a level of -67 is shown as "-67 dBm".
                String sb = new StringBuilder().append(scanResult.level).append(" dBm").toString();
                ((TextView) binding.signalText).setText(sb);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View inflate;
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView attaches the row view itself.
                inflate = this.activity.getLayoutInflater().inflate(R.layout.item_wifi_status, viewGroup, false);
                // i holds the id of the view being checked, so the exception below names the first
                // missing child.
                int i = R.id.statusLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.statusLabel);
                if (textView != null) {
                    i = R.id.statusValue;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.statusValue);
                    if (textView2 != null) {
                        DeviceItemBinding listBinding = new DeviceItemBinding((ConstraintLayout) inflate, textView2, 13, false);
                        return new DeviceHolder(listBinding);
                    }
                }
                // For example, if statusLabel is found but statusValue is missing, the message
                // ends with the resource name of statusValue.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                inflate = this.activity.getLayoutInflater().inflate(R.layout.item_wifi_network, viewGroup, false);
                // i3 follows the same rule as i above: it is advanced before each lookup, so a
                // missing view is reported by its own id.
                int i3 = R.id.networkName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.networkName);
                if (textView3 != null) {
                    i3 = R.id.statusLabel;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.statusLabel);
                    if (textView4 != null) {
                        i3 = R.id.statusValue;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.statusValue);
                        if (textView5 != null) {
                            WifiNetworkItemBinding rowBinding = new WifiNetworkItemBinding((ConstraintLayout) inflate, textView3, textView4, textView5, 22);
                            // The adapter is handed to the holder so the connect click listener
                            // can reach it.
                            return new WifiNetworkHolder(this, rowBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }
    }
}
