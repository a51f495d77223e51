package cards;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a language row (R.layout.language_item_2): the card (first, also the root),
 * the language name in the app language (second) and in its own language (third).
 */
public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout first;
    public final TextView second;
    public final TextView third;

    /** The trailing int is the id the shrunk code gave this binding class; it carries nothing. */
    public CardBinding(ConstraintLayout root, ConstraintLayout first, TextView second, TextView third, int classId) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
