package app.screens2;

import app.screens.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import rows.RowBinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a network row; only binding.first gets a click listener, with code 10 and the adapter.
 */
public final class WifiNetworkHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public WifiNetworkHolder(MixedItemAdapter mixedItemAdapter, RowBinding rowBinding) {
        super((ConstraintLayout) rowBinding.root);
        this.binding = rowBinding;
        ((TextView) rowBinding.first).setOnClickListener(new ClickDispatcher(10, mixedItemAdapter));
    }
}
