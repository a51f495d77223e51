/*
 * Holds one speed-test detail row and sends clicks on its root view to an ActionClickListener
 * built from this holder, the number 9 and the adapter.
 */
package app.screens2;

import app.screens.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.SpeedDetailsItemBinding;

public final class DetailHolder extends RecyclerView.ViewHolder {
    /**
     * PagedDetailAdapter.onBindViewHolder writes the upload, download, date and time texts through
     * this binding.
     */
    public final SpeedDetailsItemBinding binding;

    public DetailHolder(PagedDetailAdapter pagedDetailAdapter, SpeedDetailsItemBinding tileBinding) {
        super((LinearLayoutCompat) tileBinding.root);
        this.binding = tileBinding;
        ((LinearLayoutCompat) tileBinding.root).setOnClickListener(new ActionClickListener(this, 9, pagedDetailAdapter));
    }
}
