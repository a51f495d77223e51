package app.screens2;

import app.screens.ActionClickListener;

import B0.u0_2;

import androidx.appcompat.widget.LinearLayoutCompat;

import tiles.TileBinding;

/**
 * Holds a speed result row; a tap on the root goes to ActionClickListener with code 9 and this
 * adapter.
 */
public final class DetailHolder extends u0_2 {
    public final TileBinding binding;

    public DetailHolder(PagedDetailAdapter pagedDetailAdapter, TileBinding tileBinding) {
        super((LinearLayoutCompat) tileBinding.root);
        this.binding = tileBinding;
        ((LinearLayoutCompat) tileBinding.root).setOnClickListener(new ActionClickListener(this, 9, pagedDetailAdapter));
    }
}
