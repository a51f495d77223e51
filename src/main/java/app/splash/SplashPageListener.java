/*
 * Sends page-selected and page-state events to a PageDelegate, which is also stored as the
 * parent's target with kind 0, while scroll events stay empty here.
 */
package app.splash;

public class SplashPageListener extends SplashBinding {
   public final PageDelegate delegate;

   public SplashPageListener(PageDelegate delegate) {
      super(delegate, 0);
      this.delegate = delegate;
   }

   @Override
   public final void onPageSelected(int position) {
      PageDelegate.handlePageSelected(this.delegate, position);
   }

   @Override
   public final void onPageStateChanged(int state) {
      PageDelegate.handlePageStateChanged(this.delegate, state);
   }
}
