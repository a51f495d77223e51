/*
 * A view holder for one language card that installs its click listener once, at creation, rather
 * than on each bind. The same listener therefore serves whichever language item the holder is
 * later bound to.
 */
package app.screens2;

import app.screens.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a language card; a tap on the root goes to ActionClickListener with code 7 and this
 * adapter.
 */
public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;

    public LanguageHolder(LanguageAdapter languageAdapter, LanguageItemBinding cardBinding) {
        super((ConstraintLayout) cardBinding.root);
        this.binding = cardBinding;
        ((ConstraintLayout) cardBinding.root).setOnClickListener(new ActionClickListener(this, 7, languageAdapter));
    }
}
