/*
 * Stores the server picker's views: a toolbar with back and search, a clear-search image, tabs
 * over a pager and an ad container. The constructor only assigns. The tab layout and the pager
 * arrive separately, so linking tabs to pages is left to the caller. The root is returned as a
 * plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the server picker (fragment_server_select): banner/native ad container, search
 * field, back, clear-search, tabs, toolbar and the free/premium pager.
 */
public final class ServerSelectBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayout bannerContainer;
    /**
     * The class attaches no listener here, so filtering on typed text is wired by its user.
     */
    public final EditText searchInput;
    public final ImageView backButton;
    public final ShapeableImageView clearSearchButton;
    public final TabLayout tabLayout;
    public final LinearLayoutCompat toolbar;
    public final ViewPager2 viewPager;

    public ServerSelectBinding(LinearLayoutCompat root, LinearLayout bannerContainer, EditText searchInput, ImageView backButton,
            ShapeableImageView clearSearchButton, TabLayout tabLayout, LinearLayoutCompat toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearSearchButton = clearSearchButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
