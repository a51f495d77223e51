/*
 * Installed as a hierarchy listener, it reacts only when a child is added. An ImageView child gets
 * its bounds and scale settings; other views and removals are left alone.
 */
package app.ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Lets an image the ad SDK adds to a MediaView keep its aspect and fill the view (center crop). */
public final class MediaViewChangeListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView image = (ImageView) child;
            // Adjusting bounds lets the view follow the drawable's aspect ratio.
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
