/*
 * Holds one language row's views: the row card and two name labels. The class comment says the
 * card is also the root, yet they arrive as separate arguments, so only passing the same view for
 * both keeps that true.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a language row (R.layout.language_item_2): the card (also the root), the
 * language name in the app language and in its own language.
 */
public final class LanguageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout card;
    public final TextView nameText;
    public final TextView nativeNameText;

    /** The trailing int is a class id; it carries nothing. */
    public LanguageItemBinding(ConstraintLayout root, ConstraintLayout card, TextView nameText, TextView nativeNameText, int classId) {
        this.root = root;
        this.card = card;
        this.nameText = nameText;
        this.nativeNameText = nativeNameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
