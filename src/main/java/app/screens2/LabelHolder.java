package app.screens2;

import B0.u0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import lists.ListBinding;

/**
 * Holds one device row; the binding's root layout is the item view.
 */
public final class LabelHolder extends u0_2 {
    public final ListBinding binding;

    public LabelHolder(ListBinding listBinding) {
        super((ConstraintLayout) listBinding.root);
        this.binding = listBinding;
    }
}
