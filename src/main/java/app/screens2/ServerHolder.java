/*
 * A view holder for a server row that keeps the row's ServerItemBinding. It sets a root click
 * listener once, at creation, so the same listener serves every server the holder is later bound
 * to.
 */
package app.screens2;

import app.screens.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ServerItemBinding;

/**
 * Holds a server row; a tap on the root goes to ActionClickListener with code 8 and this adapter.
 */
public final class ServerHolder extends RecyclerView.ViewHolder {
    public final ServerItemBinding binding;

    public ServerHolder(ServerAdapter serverAdapter, ServerItemBinding tileBinding) {
        super((ConstraintLayout) tileBinding.root);
        this.binding = tileBinding;
        ((ConstraintLayout) tileBinding.root).setOnClickListener(new ActionClickListener(this, 8, serverAdapter));
    }
}
