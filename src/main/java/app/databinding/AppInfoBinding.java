/*
 * Holds the info page's views: a ScrollView root with a logo image and title and description
 * texts, all passed in by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the info page (app_info_layout): its picture, title and description. */
public final class AppInfoBinding implements ViewBinding {
    /**
     * The ScrollView root lets a long description scroll.
     */
    public final ScrollView root;
    public final ImageView logo;
    public final MaterialTextView title;
    public final MaterialTextView description;

    /** The trailing int is not used. */
    public AppInfoBinding(ScrollView root, ImageView logo, MaterialTextView title, MaterialTextView description, int classId) {
        this.root = root;
        this.logo = logo;
        this.title = title;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
