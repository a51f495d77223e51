/*
 * Reacts to ViewPager2 page events in one of several modes chosen by kind, with target typed to
 * match. Kind 0 checks the bottom navigation item for the selected page in a MainBinding, and kind
 * 1 ignores every event. Kind 2 forwards each event to a list of callbacks. Any other kind updates
 * a TutorialsActivity's next button, native ad and page indicators. The no-argument constructor
 * creates a kind 2 dispatcher whose list starts empty.
 */
package app.screens;

import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;
import app.config.RemoteFlags;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talvovan.speedtestx.presentation.activities.TutorialsActivity;

import app.databinding.TutorialsBinding;
import app.databinding.MainBinding;
import app.nativeads.NativeAdPresenter;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * Selects the mode; it must match the runtime type of target or the casts in the handlers
     * throw ClassCastException.
     */
    public final int kind;
    /**
     * A MainBinding for kind 0, an ArrayList of callbacks for kind 2, and a TutorialsActivity for
     * kinds other than 0, 1 and 2.
     */
    public final Object target;

    public PageChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 2 acts on scroll-state changes; the other kinds return without doing anything.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        int dispatchKind = this.kind;
        Object obj = this.target;
        switch (dispatchKind) {
            case 1:
                // The fragment adapter's lifecycle update is library-internal with no public API.
                return;
            case 2:
                // Forward to every registered callback
                try {
                    ArrayList callbacks = (ArrayList) obj;
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) callbacks.get(index)).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int dispatchKind = this.kind;
        Object obj = this.target;
        switch (dispatchKind) {
            case 2:
                try {
                    ArrayList callbacks = (ArrayList) obj;
                    // The size is read once before the loop, and callbacks are called in list
                    // order.
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) callbacks.get(index)).onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int dispatchKind = this.kind;
        Object obj = this.target;
        switch (dispatchKind) {
            case 0:
                // Kind 0 checks the menu item at the same index as the page. The menu needs at
                // least as many items as there are pages, since getItem takes the raw position.
                Menu menu = ((BottomNavigationView) ((MainBinding) obj).bottomNavigation).getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                menu.getItem(position).setChecked(true);
                return;
            case 1:
                return;
            case 2:
                try {
                    ArrayList callbacks = (ArrayList) obj;
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) callbacks.get(index)).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                TutorialsActivity tutorialsActivity = (TutorialsActivity) obj;
                TutorialsBinding tutorialsBinding = (TutorialsBinding) tutorialsActivity.binding.getValue();
                Object nativeAdPresenter = tutorialsActivity.presenterLazy;
                int activeRes = tutorialsActivity.activeIndicatorRes;
                int inactiveRes = tutorialsActivity.inactiveIndicatorRes;
                // Page 2 gets one label for the next button and refreshes the ad with false. Every
                // other page gets another label and refreshes with true.
                if (position == 2) {
                    tutorialsBinding.nextButton.setText(tutorialsActivity.localizedContext().getString(2131886257));
                    // Refreshing also needs nativeAdEnabled and RemoteFlags.F; the presenter lazy
                    // is touched only when both hold.
                    if (tutorialsActivity.nativeAdEnabled && RemoteFlags.F) {
                        ((NativeAdPresenter) ((kotlin.Lazy) nativeAdPresenter).getValue()).refreshAd(false);
                    }
                } else {
                    tutorialsBinding.nextButton.setText(tutorialsActivity.localizedContext().getString(2131886370));
                    if (tutorialsActivity.nativeAdEnabled) {
                        // skipNextRefresh suppresses exactly one refresh and is cleared here, so
                        // the following page other than 2 refreshes again.
                        if (tutorialsActivity.skipNextRefresh) {
                            tutorialsActivity.skipNextRefresh = false;
                        } else if (RemoteFlags.F) {
                            ((NativeAdPresenter) ((kotlin.Lazy) nativeAdPresenter).getValue()).refreshAd(true);
                        }
                    }
                }
                // Exactly one of the five indicators gets activeRes. Page 0 lights indicator1,
                // page 1 indicator2 and page 2 indicator3. Any other page, such as 3, lights
                // indicator1 again, so indicators 4 and 5 are never made active here.
                if (position == 0) {
                    tutorialsBinding.indicator1.setBackgroundResource(activeRes);
                    tutorialsBinding.indicator2.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator3.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator4.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator5.setBackgroundResource(inactiveRes);
                    return;
                } else if (position == 1) {
                    tutorialsBinding.indicator1.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator2.setBackgroundResource(activeRes);
                    tutorialsBinding.indicator3.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator4.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator5.setBackgroundResource(inactiveRes);
                    return;
                } else if (position != 2) {
                    tutorialsBinding.indicator1.setBackgroundResource(activeRes);
                    tutorialsBinding.indicator2.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator3.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator4.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator5.setBackgroundResource(inactiveRes);
                    return;
                } else {
                    tutorialsBinding.indicator1.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator2.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator3.setBackgroundResource(activeRes);
                    tutorialsBinding.indicator4.setBackgroundResource(inactiveRes);
                    tutorialsBinding.indicator5.setBackgroundResource(inactiveRes);
                    return;
                }
        }
    }

    /**
     * Default form: kind 2 with a new list sized for three callbacks. Events do nothing until
     * callbacks are added to it.
     */
    public PageChangeDispatcher() {
        this.kind = 2;
        this.target = new ArrayList<>(3);
    }
}
