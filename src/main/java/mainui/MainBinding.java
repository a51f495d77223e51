package mainui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the home layout (R.layout.fragment_main). The home code reads the same views
 * under two sets of names: nav/menu/settings/wifiShimmerContainer/settingsImage and
 * bottomNavigation/ivFlag/ivHistory/ivPro/ivStop.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView nav;
    public final BottomNavigationView bottomNavigation;
    /** Language (flag) icon. */
    public final ImageView menu;
    public final ImageView ivFlag;
    /** History icon. */
    public final ImageView settings;
    public final ImageView ivHistory;
    /** Pro icon. */
    public final ImageView wifiShimmerContainer;
    public final ImageView ivPro;
    /** Stop-test icon. */
    public final ImageView settingsImage;
    public final ImageView ivStop;
    public final ViewPager2 viewPager;

    /** The trailing int is the id the shrunk code gave this binding class; it carries nothing. */
    public MainBinding(ConstraintLayout root, BottomNavigationView nav, ImageView menu, ImageView settings,
                       ImageView wifiShimmerContainer, ImageView settingsImage, ViewPager2 viewPager, int classId) {
        this.root = root;
        this.nav = nav;
        this.bottomNavigation = nav;
        this.menu = menu;
        this.ivFlag = menu;
        this.settings = settings;
        this.ivHistory = settings;
        this.wifiShimmerContainer = wifiShimmerContainer;
        this.ivPro = wifiShimmerContainer;
        this.settingsImage = settingsImage;
        this.ivStop = settingsImage;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
