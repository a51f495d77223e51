/*
 * Adds scroll forwarding, so all three page events reach the same PageDelegate through its static
 * handlers.
 */
package app.splash;

public final class SplashScrollListener extends SplashPageListener {
   public final PageDelegate scrollDelegate;

   public SplashScrollListener(PageDelegate delegate) {
      super(delegate);
      this.scrollDelegate = delegate;
   }

   @Override
   public final void onPageScrolled(int position, float offset) {
      PageDelegate.handlePageScrolled(this.scrollDelegate, position, offset);
   }
}
