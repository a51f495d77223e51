/*
 * Callbacks for a paged view's scroll progress, page selection and scroll-state changes.
 */
package app.pager;

/** Page-change callbacks (scrolled, selected, scroll state). */
public interface PageListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageStateChanged(int state);
}
