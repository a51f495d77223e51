package app.screens2;

import app.screens.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tiles.TileBinding;

/**
 * Holds a server row; a tap on the root goes to ActionClickListener with code 8 and this adapter.
 */
public final class DistanceHolder extends RecyclerView.ViewHolder {
    public final TileBinding binding;

    public DistanceHolder(DistanceAdapter distanceAdapter, TileBinding tileBinding) {
        super((ConstraintLayout) tileBinding.root);
        this.binding = tileBinding;
        ((ConstraintLayout) tileBinding.root).setOnClickListener(new ActionClickListener(this, 8, distanceAdapter));
    }
}
