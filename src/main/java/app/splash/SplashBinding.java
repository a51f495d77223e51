/*
 * Holds one `target` object whose type depends on the constructor and `kind`: a root view for a
 * layout binding, the launcher activity for splash callbacks, or a tracker or set built by the int
 * constructor. Each method casts `target` to the type it expects, so calling a method on an
 * instance built for another role fails with a ClassCastException. The page callbacks do nothing
 * here and are overridden by subclasses. `onFinished` and `onResult` end the splash progress, and
 * `onResult` also picks the next screen once and closes the activity.
 */
package app.splash;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import app.config.RemoteFlags;
import com.google.android.material.textview.MaterialTextView;
import com.talvovan.speedtestx.presentation.activities.LanguageActivity;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.ads.LoadCallback;
import app.billing.NetworkInfoProvider;
import app.databinding.LauncherBinding;
import kotlin.jvm.internal.Intrinsics;
import app.network.TimeoutTracker;
import app.pager.PageListener;
import app.routes.Route;
import app.subscription.AnalyticsLogger;
import app.tasks.DefaultSettings;
import androidx.viewbinding.ViewBindings;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import wrapper.AdViewWrapper;

public class SplashBinding implements AdViewWrapper, PageListener, LoadCallback {
   /**
    * `getView` reads this: 3 means `target` is a RelativeLayout, and any other value means a
    * LinearLayout; `inflateBinding` uses 4.
    */
   public final int kind;
   public final Object target;
 
   /**
    * The caller must pass a `kind` that matches what `root` really is, because later casts trust
    * it.
    */
   public SplashBinding(KeyEvent.Callback root, int kind) {
      this.kind = kind;
      this.target = root;
   }

   public SplashBinding(int kind) {
      this.kind = kind;
      // The kind decides what the target object holds
      Object holder;
      // Case 2 builds a TimeoutTracker from the default settings, and case 5 builds the
      // insertion-ordered set that `removeRoute` casts to. Any other kind gets a plain HashSet.
      switch(kind) {
      case 2:
         TimeUnit timeUnit = TimeUnit.MINUTES;
         Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
         TimeoutTracker tracker = new TimeoutTracker(DefaultSettings.INSTANCE);
         holder = tracker;
         break;
      case 5:
         holder = new LinkedHashSet();
         break;
      default:
         holder = new HashSet();
      }

      this.target = holder;
   }

   /**
    * Inflates the layout with no parent, then checks each required child in a fixed order.
    * `missingId` is set before each lookup, so the first absent view is the one named in the
    * exception.
    */
   public static SplashBinding inflateBinding(LayoutInflater inflater) {
      View view = inflater.inflate(2131493008, null, false);
      int missingId = 2131296347;
      RelativeLayout container = (RelativeLayout)ViewBindings.findChildViewById(view, 2131296347);
      if(container != null) {
         missingId = 2131296373;
         if((Barrier)ViewBindings.findChildViewById(view, 2131296373) != null) {
            // The root is a LinearLayout, which matches the default branch of `getView` for kind
            // 4.
            LinearLayout rootLayout = (LinearLayout)view;
            missingId = 2131296437;
            if((NativeAdLayout)ViewBindings.findChildViewById(view, 2131296437) != null) {
               missingId = 2131296589;
               if((LinearLayout)ViewBindings.findChildViewById(view, 2131296589) != null) {
                  missingId = 2131296682;
                  if((AppCompatButton)ViewBindings.findChildViewById(view, 2131296682) != null) {
                     missingId = 2131296683;
                     if((MediaView)ViewBindings.findChildViewById(view, 2131296683) != null) {
                        missingId = 2131296684;
                        if((MaterialTextView)ViewBindings.findChildViewById(view, 2131296684) != null) {
                           missingId = 2131296685;
                           if((TextView)ViewBindings.findChildViewById(view, 2131296685) != null) {
                              missingId = 2131296686;
                              if((MaterialTextView)ViewBindings.findChildViewById(view, 2131296686) != null) {
                                 missingId = 2131296687;
                                 if((MediaView)ViewBindings.findChildViewById(view, 2131296687) != null) {
                                    missingId = 2131296768;
                                    if((ConstraintLayout)ViewBindings.findChildViewById(view, 2131296768) != null) {
                                       return new SplashBinding(rootLayout, 4);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when a lookup returned null; the resource name of the last `missingId` goes
      // into the NullPointerException message.
      String resourceName = view.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   @Override
   public void onFinished() {
      // Marks the splash finished, pauses the animator only if it is running, locks the animation
      // and fills the bar to 100. Unlike `onResult`, it does not navigate or finish the activity.
      LauncherScreenActivity activity = (LauncherScreenActivity)this.target;
      activity.isFinished = true;
      ValueAnimator animator = activity.getAnimator();
      if(animator != null) {
         if(animator.isRunning()) {
            animator.pause();
         }
      }

      activity.isAnimationLocked = true;
      ((LauncherBinding) activity.getBinding()).progressBar.setProgress(100);
   }

   @Override
   public void onPageScrolled(int position, float offset) {
   }

   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void onPageStateChanged(int state) {
   }

   /**
    * Only valid when `target` is a LinkedHashSet, meaning the int constructor with kind 5.
    * Synchronizing on this keeps removals from interleaving.
    */
   public synchronized void removeRoute(Route route) {
      Intrinsics.checkNotNullParameter(route, "route");
      ((LinkedHashSet)this.target).remove(route);
   }

   @Override
   public void onResult(boolean adDisplayed) {
      // `isAdDisplayed` is stored first, because the language screen intent below passes it on as
      // an extra.
      LauncherScreenActivity activity = (LauncherScreenActivity)this.target;
      activity.isAdDisplayed = adDisplayed;
      activity.isFinished = true;
      ValueAnimator animator = activity.getAnimator();
      if(animator != null) {
         if(animator.isRunning()) {
            animator.pause();
         }
      }

      activity.isAnimationLocked = true;
      ((LauncherBinding) activity.getBinding()).progressBar.setProgress(100);
      // `isSplashDone` lets navigation run only once; a repeat call returns here and skips
      // `finish` as well.
      if(activity.isSplashDone) {
         return;
      }

      activity.isSplashDone = true;
      // When ads are removed, or the device is offline, the language and onboarding checks are
      // skipped and the app goes straight to the next screen.
      if(activity.getPreferenceStore().isAdsRemoved()) {
         activity.navigateToNextScreen();
      } else {
         if(!activity.connectivityChecker.getValue().isOnline()) {
            activity.navigateToNextScreen();
         } else {
            // Language screen mode: 0 = never, 1 = only until chosen once, 2 = always
            int languageMode = RemoteFlags.r;
            // Example: with mode 1 and `languageDone` unset, the flag is saved and the language
            // screen opens, and the next launch goes to onboarding. A mode other than 0, 1 or 2
            // starts no screen, but the activity still finishes.
            if(languageMode != 0) {
               if(languageMode != 1) {
                  if(languageMode == 2) {
                     AnalyticsLogger.logEvent("request_lang_from_splash");
                     Intent intent = new Intent();
                     Intent languageIntent = intent.setClass(activity.getActivityContext(), LanguageActivity.class).putExtra("FROM_SPLASH", true);
                     activity.startActivity(languageIntent.putExtra("IS_AD_DISPLAYED", activity.isAdDisplayed));
                  }
               } else if(!activity.getPreferenceStore().getPrefs().getBoolean("languageDone", false)) {
                  // The flag is saved before the language screen starts, so mode 1 shows that
                  // screen at most once.
                  activity.getPreferenceStore().putValue(Boolean.TRUE, "languageDone");
                  AnalyticsLogger.logEvent("request_lang_from_splash");
                  Intent intent = new Intent();
                  Intent languageIntent = intent.setClass(activity.getActivityContext(), LanguageActivity.class).putExtra("FROM_SPLASH", true);
                  activity.startActivity(languageIntent.putExtra("IS_AD_DISPLAYED", activity.isAdDisplayed));
               } else {
                  activity.navigateToOnboarding();
               }
            } else {
               activity.navigateToOnboarding();
            }
         }
      }

      // Runs after every navigation branch, including the one that starts nothing, so the splash
      // activity never stays on the back stack.
      activity.finish();
   }

   @Override
   public View getView() {
      // The cast must match how the instance was built; a kind-3 instance wrapping a
      // non-RelativeLayout would throw here.
      switch(this.kind) {
      case 3:
         return (View)((RelativeLayout)this.target);
      default:
         return (View)((LinearLayout)this.target);
      }
   }
}
