/*
 * Supplies the fragments for a ViewPager2 in one of two modes, fixed by the constructor used.
 * Built for a MainFragment, it makes a speed test page and a tools page up front, each given the
 * main fragment's ad-displayed flag as an argument, and returns them from a fixed list. Built for
 * a ServerSelectFragment, it always reports two pages and creates server list fragments on demand.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * A List of two fragments in kind 0, or the owning ServerSelectFragment in kind 1.
     */
    public final Object pages;

    public TabPagerAdapter(MainFragment mainFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The flag is read once here, so later changes on MainFragment do not reach these pages.
        boolean speedTestAdDisplayed = mainFragment.isAdDisplayed;
        BaseFragment speedTestFragment = new SpeedTestFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_AD_DISPLAYED", speedTestAdDisplayed);
        speedTestFragment.setArguments(bundle);
        boolean toolsAdDisplayed = mainFragment.isAdDisplayed;
        BaseFragment toolsFragment = new ToolsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("IS_AD_DISPLAYED", toolsAdDisplayed);
        toolsFragment.setArguments(bundle2);
        // Both pages are created once at construction, and createFragment returns these same
        // instances every time.
        this.pages = java.util.Arrays.asList(new Fragment[]{speedTestFragment, toolsFragment});
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.pages).size();
            default:
                // Kind 1 has a fixed count of two, one for each list type createFragment builds.
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                // Position must be 0 or 1; the list throws IndexOutOfBoundsException otherwise.
                return (Fragment) ((List) this.pages).get(position);
            default:
                // Kind 1 builds a new fragment on each call and records it on the owner. Position
                // 0 gets type 1 and becomes freeServerList. Every other position gets type 2
                // and becomes premiumServerList.
                ServerSelectFragment serverSelectFragment = (ServerSelectFragment) this.pages;
                if (position == 0) {
                    ServerListFragment serverListFragment = new ServerListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    serverListFragment.setArguments(bundle);
                    serverSelectFragment.freeServerList = serverListFragment;
                    return serverListFragment;
                }
                ServerListFragment serverListFragment2 = new ServerListFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                serverListFragment2.setArguments(bundle2);
                serverSelectFragment.premiumServerList = serverListFragment2;
                return serverListFragment2;
        }
    }

    public TabPagerAdapter(ServerSelectFragment serverSelectFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The owner is stored so createFragment can record each new list fragment on it.
        this.pages = serverSelectFragment;
    }
}
