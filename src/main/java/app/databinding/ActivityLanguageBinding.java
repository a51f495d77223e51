/*
 * Inflates the language screen layout and holds its views: inflate finds each required id under
 * the root, and the constructor just stores them for the activity to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvovan.speedtestx.R;

/**
 * View binding of the language screen (R.layout.activity_language). searchButton is the search
 * field's clear icon.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView doneButton;
    public final EditText searchEditText;
    public final ImageView searchButton;
    public final LinearLayout nativeContainer;
    public final RecyclerView languageList;

    public ActivityLanguageBinding(ConstraintLayout root, ImageView backButton, TextView doneButton, EditText searchEditText,
                                   ImageView searchButton, LinearLayout nativeContainer, RecyclerView languageList) {
        this.root = root;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
        this.nativeContainer = nativeContainer;
        this.languageList = languageList;
    }

    /** Inflates the layout; a missing view throws NullPointerException naming it. */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller sets the root as content view itself.
        View view = inflater.inflate(R.layout.activity_language, null, false);
        // The layout root must be a ConstraintLayout and each id must match its view type, or the
        // casts throw ClassCastException.
        return new ActivityLanguageBinding((ConstraintLayout) view, (ImageView) require(view, R.id.backButton),
                (TextView) require(view, R.id.doneButton), (EditText) require(view, R.id.searchEditText),
                (ImageView) require(view, R.id.searchButton), (LinearLayout) require(view, R.id.nativeContainer),
                (RecyclerView) require(view, R.id.languageList));
    }

    private static View require(View root, int id) {
        // findViewById searches the root and all its descendants.
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the resource in package:type/name form, for example ending in
            // id/doneButton.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        // Returns the inflated root, the view the activity shows.
        return root;
    }
}
