package app.screens2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lists.ListBinding;

/**
 * Holds one device row; the binding's root layout is the item view.
 */
public final class LabelHolder extends RecyclerView.ViewHolder {
    public final ListBinding binding;

    public LabelHolder(ListBinding listBinding) {
        super((ConstraintLayout) listBinding.root);
        this.binding = listBinding;
    }
}
