package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The app's view binding of the info page (R.layout.app_info_layout), under the name the shrunk
 * code gave it: A the picture, B the title, C the description.
 */
public final class td implements ViewBinding {
    public final ScrollView root;
    public final ImageView A;
    public final MaterialTextView B;
    public final MaterialTextView C;

    /** The trailing int is the id the shrunk code gave this binding class; it carries nothing. */
    public td(ScrollView root, ImageView logo, MaterialTextView title, MaterialTextView description, int classId) {
        this.root = root;
        this.A = logo;
        this.B = title;
        this.C = description;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
