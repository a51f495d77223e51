package a1;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the shrunk name of ViewPager2.OnPageChangeCallback: it calls its subclasses'
 * a (scroll state changed), b (scrolled) and c (page selected).
 */
public abstract class j_2 extends ViewPager2.OnPageChangeCallback {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }
}
