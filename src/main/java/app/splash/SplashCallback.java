package app.splash;

import wrapper.AdViewWrapper;

/** SplashBinding's role as a native-ad layout binding (kind 3 AdMob icon layout, kind 4 Facebook native). */
public interface SplashCallback extends AdViewWrapper {
}
