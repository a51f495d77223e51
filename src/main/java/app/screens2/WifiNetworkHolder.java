package app.screens2;

import app.screens.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WifiNetworkItemBinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a network row; only binding.connectButton gets a click listener, with code 10 and the adapter.
 */
public final class WifiNetworkHolder extends RecyclerView.ViewHolder {
    public final WifiNetworkItemBinding binding;

    public WifiNetworkHolder(MixedItemAdapter mixedItemAdapter, WifiNetworkItemBinding rowBinding) {
        super((ConstraintLayout) rowBinding.root);
        this.binding = rowBinding;
        ((TextView) rowBinding.connectButton).setOnClickListener(new ClickDispatcher(10, mixedItemAdapter));
    }
}
