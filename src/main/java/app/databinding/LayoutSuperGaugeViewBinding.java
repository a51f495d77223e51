/*
 * Inflates the gauge layout and finds its views by id: two circular progress bars, the dial image,
 * the needle and nine dial labels. inflate is the only entry point, since the constructor is
 * private. Every view is looked up from the chosen root, and a missing one fails at once with its
 * resource name instead of leaving a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.talvovan.speedtestx.R;

/** Binding of the gauge's own layout (layout_super_gauge_view), merged into the SuperGaugeView. */
public final class LayoutSuperGaugeViewBinding implements ViewBinding {
    /**
     * The parent when attached, otherwise the inflated layout's own top view; every lookup starts
     * from here.
     */
    public final View root;
    public final CircleProgressBar cpbSpeedInner;
    public final CircleProgressBar cpbSpeedOuter;
    public final ImageView imgSuperGauge;
    public final View needleView;
    public final TextView tvSgvL0;
    public final TextView tvSgvL20;
    public final TextView tvSgvL30;
    public final TextView tvSgvL50;
    public final TextView tvSgvL60;
    public final TextView tvSgvL70;
    public final TextView tvSgvL90;
    public final TextView tvSgvL100;
    public final TextView tvSgvL120;

    private LayoutSuperGaugeViewBinding(View root) {
        this.root = root;
        this.cpbSpeedInner = find(root, R.id.cpbSpeedInner);
        this.cpbSpeedOuter = find(root, R.id.cpbSpeedOuter);
        this.imgSuperGauge = find(root, R.id.imgSuperGauge);
        this.needleView = find(root, R.id.needleView);
        this.tvSgvL0 = find(root, R.id.tvSgvL0);
        this.tvSgvL20 = find(root, R.id.tvSgvL20);
        this.tvSgvL30 = find(root, R.id.tvSgvL30);
        this.tvSgvL50 = find(root, R.id.tvSgvL50);
        this.tvSgvL60 = find(root, R.id.tvSgvL60);
        this.tvSgvL70 = find(root, R.id.tvSgvL70);
        this.tvSgvL90 = find(root, R.id.tvSgvL90);
        this.tvSgvL100 = find(root, R.id.tvSgvL100);
        this.tvSgvL120 = find(root, R.id.tvSgvL120);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    /** Inflates the gauge layout into {@code parent} (attached when {@code attachToParent}). */
    public static LayoutSuperGaugeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_super_gauge_view, parent, attachToParent);
        // When attached, inflate returns the parent itself, so both branches give the parent. When
        // not attached, parent only lends layout params and the new view becomes the root. For
        // example, inflate(inflater, gauge, true) binds to gauge and searches its whole subtree.
        return new LayoutSuperGaugeViewBinding(attachToParent ? parent : view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
