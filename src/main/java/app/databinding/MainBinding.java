/*
 * Holds the home screen's views: the bottom navigation, the tab pager and four top-bar icons. The
 * constructor stores seven views in the fields matching their parameter positions. Four of them
 * are ImageViews, so the order flag, history, pro, stop must be kept at every call, or an icon
 * gets another icon's action with no compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the home layout (R.layout.fragment_main), its fields named by what the views are
 * (the layout's ids: nav, menu, settings, wifiShimmerContainer, settingsImage).
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    /** Language (flag) icon. */
    public final ImageView ivFlag;
    /** History icon. */
    public final ImageView ivHistory;
    /** Pro icon. */
    public final ImageView ivPro;
    /** Stop-test icon. */
    public final ImageView ivStop;
    public final ViewPager2 viewPager;

    /** The trailing int is a class id; it carries nothing. */
    public MainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ImageView ivFlag, ImageView ivHistory,
                       ImageView ivPro, ImageView ivStop, ViewPager2 viewPager, int classId) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.ivFlag = ivFlag;
        this.ivHistory = ivHistory;
        this.ivPro = ivPro;
        this.ivStop = ivStop;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout root typed as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
