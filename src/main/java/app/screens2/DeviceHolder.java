/*
 * A RecyclerView view holder that keeps a DeviceItemBinding, so an adapter can reach the row's
 * views without looking them up again. The binding's root must be a ConstraintLayout, or the cast
 * throws.
 */
package app.screens2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DeviceItemBinding;

/**
 * Holds one device row; the binding's root layout is the item view.
 */
public final class DeviceHolder extends RecyclerView.ViewHolder {
    public final DeviceItemBinding binding;

    public DeviceHolder(DeviceItemBinding listBinding) {
        super((ConstraintLayout) listBinding.root);
        this.binding = listBinding;
    }
}
