/*
 * Shows the server picker screen: onCreateView inflates the layout and builds the binding by
 * looking up each required child view, onViewCreated wires the search field, back button, ad
 * banner and tabbed pager onto that binding, and onDestroyView drops it. The binding field is
 * non-null only between onCreateView and onDestroyView, and onViewCreated depends on that order by
 * asserting it is set. A back press does not finish the screen directly; it hands a
 * FinishActivityAction to the ad load controller along with a placement tag.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.config.RemoteFlags;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.R;
import app.actions.FinishActivityAction;
import app.ads2.AdHostFragment;
import app.databinding.ServerSelectBinding;
import app.ads.AdLoadController;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ServerSelectFragment extends AdHostFragment implements app.billing.AdAwareFragment {
    public ServerListFragment premiumServerList;
    public ServerSelectBinding binding;
    public ServerListFragment freeServerList;

    /**
     * Kotlin lazy in SYNCHRONIZED mode, so the ProviderSelector(4, this) initializer runs at most
     * once, on first access, even when several threads read it at the same time.
     */
    public final Object keyboardHelper;

    public ServerSelectFragment() {
        this.keyboardHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSelector(4, this));
    }

    @Override
    public void onBackPressed() {
        // The finish action is passed to loadWithDefaults as a callback, together with
        // RemoteFlags.b0 and the "server_select_back" tag, so closing the screen is left to the ad
        // controller rather than done here.
        AdLoadController.loadWithDefaults(getAdLoadController(), requireActivity(), RemoteFlags.b0, "server_select_back", new FinishActivityAction(2, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself; parent only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_server_select, parent, false);
        // i always holds the id being looked up, so a failed lookup is named in the exception; for
        // example, if etSearch is absent the nested ifs stop there and the message names the
        // R.id.etSearch resource.
        int i = R.id.banner;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner);
        if (linearLayout != null) {
            i = R.id.etSearch;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
            if (editText != null) {
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.ivSearch;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSearch);
                    if (imageView2 != null) {
                        i = R.id.ivSearchClose;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivSearchClose);
                        if (shapeableImageView != null) {
                            i = R.id.tabs;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs);
                            if (tabLayout != null) {
                                i = R.id.toolbar;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (linearLayoutCompat != null) {
                                    // The inflated root itself becomes the binding root; the cast
                                    // throws ClassCastException if the layout's root is not a
                                    // LinearLayoutCompat.
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) inflate;
                                    i = R.id.toolbarSearch;
                                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.toolbarSearch);
                                    if (linearLayoutCompat3 != null) {
                                        i = R.id.vpServers;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpServers);
                                        if (viewPager2 != null) {
                                            this.binding = new ServerSelectBinding(linearLayoutCompat2, linearLayout, editText, imageView, shapeableImageView, tabLayout, linearLayoutCompat, viewPager2);
                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "getRoot(...)");
                                            return linearLayoutCompat2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // remembered id into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Read once into b so every listener below captures the same binding instance;
        // checkNotNull throws if the binding is null.
        ServerSelectBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        b.searchInput.setOnEditorActionListener(new EditorActionHandler(1, b, this));

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The pages are child fragments managed by the child FragmentManager and tied to this
        // fragment's own lifecycle.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, childFragmentManager, lifecycle);

        ViewPager2 viewPager2 = b.viewPager;
        // The adapter has to be set before the TabLayoutMediator attaches below, because attach
        // requires the pager to already have an adapter.
        viewPager2.setAdapter(tabPagerAdapter);

        b.backButton.setOnClickListener(new ClickDispatcher(1, this));

        // RemoteFlags.M picks the ad path: showAd with RemoteFlags.p0 and the "sever_select"
        // placement, or showBannerAd with the banner_ad_server_select_screen string. RemoteFlags.N
        // is the enable flag passed to either one.
        if (RemoteFlags.M) {
            boolean adsEnabled = RemoteFlags.N;
            ServerSelectBinding b2 = this.binding;
            Intrinsics.checkNotNull(b2);
            showAd(adsEnabled, (LinearLayout) b2.bannerContainer, RemoteFlags.p0, "sever_select");
        } else {
            boolean adsEnabled2 = RemoteFlags.N;
            ServerSelectBinding b3 = this.binding;
            Intrinsics.checkNotNull(b3);
            LinearLayout linearLayout = (LinearLayout) b3.bannerContainer;
            String string = getString(R.string.banner_ad_server_select_screen);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showBannerAd(adsEnabled2, linearLayout, string);
        }

        // Attaches the tabs to the pager: page swipes move the tab selection, tab taps move the
        // pager, and the tabs are rebuilt when the adapter's data changes.
        TabLayout tabLayout = b.tabLayout;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new UpdateCallbackWrapper(2, this));
        mediator.attach();

        b.searchInput.addTextChangedListener(new SearchTextWatcher(0, b, this));

        b.clearSearchButton.setOnClickListener(new ActionClickListener(this, 1, b));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so the fragment keeps no views once they are
        // destroyed; a later onCreateView builds a fresh binding.
        this.binding = null;
    }
}
