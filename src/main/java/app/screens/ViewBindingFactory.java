/*
 * Produces one of many unrelated values on each invoke, chosen by kind. These include Koin
 * parameter holders carrying an activity, database objects for the speed-test history, an atomic
 * update to the ping screen's state, and view bindings built from freshly inflated layouts. Each
 * call does its work anew and keeps no state beyond the two final fields. Binding cases inflate
 * with no parent, look up each required child in a fixed order and throw a NullPointerException
 * naming the first one absent. Kinds with no case of their own, such as 17, fall to the default
 * tutorial-screen binding.
 */
package app.screens;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talvovan.speedtestx.data.local.AppDatabase_Impl;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;
import com.talvovan.speedtestx.presentation.activities.PolicyActivity;
import com.talvovan.speedtestx.presentation.activities.ProActivity;
import com.talvovan.speedtestx.presentation.activities.TutorialsActivity;

import java.io.File;
import java.util.ArrayList;

import app.ads2.AdHostActivity;
import app.ads2.AdHostFragment;
import app.util.LocaleUtils;
import app.databinding.FragReplaceBinding;
import app.databinding.LauncherBinding;
import app.databinding.ActivityPolicyBinding;
import app.databinding.ActivityProBinding;
import app.databinding.TutorialsBinding;
import app.db.DatabaseBlock;
import app.db.SpeedTestDaoImpl;
import app.db.SpeedTestPagingSource;
import app.nativeads.NativeAdActivity;
import app.network.PingScreenState;
import app.network.HistoryViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier whose product depends on kind. owner must have the type each case casts it to, or
 * invoke() throws ClassCastException. Cases that only act return Unit.INSTANCE.
 */
public final class ViewBindingFactory implements Function0 {
    /**
     * Picks the case in invoke. Any value outside 0 to 16 and 18 to 21 lands in the default
     * branch, which needs a TutorialsActivity owner.
     */
    public final int kind;
    public final Object owner;

    public ViewBindingFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 2, 12 and 14 wrap the host fragment's activity in a Koin parameter
                // holder. requireActivity throws IllegalStateException when the fragment is not
                // attached, so these kinds must be invoked while it is.
                return ParametersHolderKt.parametersOf(((ServiceFragment) obj).requireActivity());
            case 1:
                return ParametersHolderKt.parametersOf(((HistoryFragment) obj).requireActivity());
            case 2:
                return ParametersHolderKt.parametersOf(((MainFragment) obj).requireActivity());
            case 3: {
                // Reads the MutableStateFlow held by the PingTestFragment's view model. It then
                // swaps in a copy of the current PingScreenState, made by PingScreenState.copy
                // with the fixed arguments null, false and 5.
                MutableStateFlow state = ((PingTestFragment) obj).getViewModel().state;
                Object value;
                // Builds the copy from a fresh read on every pass and repeats until compareAndSet
                // returns true, so each attempt starts from the latest value read.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, PingScreenState.copy((PingScreenState) value, null, false, 5)));
                return unit;
            }
            case 4: {
                // Reaches the DAO through the view model's repository and local source, then uses
                // it and its database for a paging source.
                SpeedTestDaoImpl dao = ((HistoryViewModel) obj).repository.localSource.dao;
                DatabaseBlock block = new DatabaseBlock(0);
                // The query returns rows with the highest uid first. The same table name is passed
                // again in tables, which goes to SpeedTestPagingSource together with the query,
                // DAO and database.
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM speed_test_table ORDER BY uid DESC", block);
                String[] tables = {"speed_test_table"};
                RoomDatabase database = dao.db;
                // A new paging source is built on every call; none is cached here.
                return new SpeedTestPagingSource(query, dao, database, tables);
            }
            case 5: {
                SharedSQLiteStatement statement = (SharedSQLiteStatement) obj;
                // Room's SharedSQLiteStatement pairs acquire() with release(); this case only
                // acquires and hands the statement to the caller.
                return statement.acquire();
            }
            case 6:
                // ":memory:" is SQLite's name for a private in-memory database. Each call
                // therefore opens a new, empty database that is never written to a file.
                return ((SQLiteDriver) obj).open(":memory:");
            case 7: {
                // If the owner holds a non-null Job, it is cancelled with no cause; otherwise the
                // call does nothing and returns Unit.
                Job job = ((H0.g_2) obj).h;
                if (job != null) {
                    job.cancel(null);
                }
                return unit;
            }
            case 8: {
                // Only the cast is done. An owner that is not a SavedStateRegistryOwner throws
                // ClassCastException; any other owner simply gets Unit back.
                LifecycleOwner lifecycleOwner = (SavedStateRegistryOwner) obj;
                return unit;
            }
            case 9: {
                FrameworkSQLiteOpenHelper openHelper = (FrameworkSQLiteOpenHelper) obj;
                // Returns the helper passed in as owner, unchanged.
                return openHelper;
            }
            case 10:
                // Fetches the SavedStateHandles view model from the owner's ViewModelStore through
                // the lifecycle library's SavedStateHandleSupport.
                return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj);
            case 11: {
                // Needs a Context as owner and returns whatever LocaleUtils.getPrefs gives for it.
                return LocaleUtils.getPrefs((Context) obj);
            }
            case 12:
                return ParametersHolderKt.parametersOf(((InfoFragment) obj).requireActivity());
            case 13: {
                // Cases 13 and 15 build the holder by hand from a one-element list holding the
                // activity context, with null as the second constructor argument.
                ArrayList list = CollectionsKt.arrayListOf(new Object[]{((AdHostActivity) obj).getActivityContext()});
                return new ParametersHolder(list, null);
            }
            case 14:
                return ParametersHolderKt.parametersOf(((AdHostFragment) obj).requireActivity());
            case 15: {
                ArrayList list = CollectionsKt.arrayListOf(new Object[]{((NativeAdActivity) obj).getActivityContext()});
                return new ParametersHolder(list, null);
            }
            case 16:
                // Builds a new DAO over the generated Room database on every call.
                return new SpeedTestDaoImpl((AppDatabase_Impl) obj);
            case 18: {
                // The layout resource is inflated with no parent and attachToRoot false, so the
                // returned root is not added to any view.
                View view = ((FragReplaceActivity) obj).getLayoutInflater().inflate(2131492892, (ViewGroup) null, false);
                // The root is the only view this binding needs, and it must be a
                // FragmentContainerView or the cast throws.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                return new FragReplaceBinding((FragmentContainerView) view);
            }
            case 19: {
                View view = ((LauncherScreenActivity) obj).getLayoutInflater().inflate(2131492946, (ViewGroup) null, false);
                // missingId is set to each id just before that id is looked up, so when a lookup
                // returns null the message names exactly that view. Seven children are checked,
                // but only the ProgressBar, SpinKitView and first TextView go into
                // LauncherBinding; the rest only have to exist.
                int missingId = 2131296537;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131296537)) != null) {
                    missingId = 2131296749;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296749);
                    if (progressBar != null) {
                        missingId = 2131296824;
                        SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(view, 2131296824);
                        if (spinKitView != null) {
                            missingId = 2131296946;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296946);
                            if (textView != null) {
                                missingId = 2131296954;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131296954)) != null) {
                                    missingId = 2131296955;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131296955)) != null) {
                                        missingId = 2131296958;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131296958)) != null) {
                                            return new LauncherBinding((ConstraintLayout) view, progressBar, spinKitView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first child lookup that returns null; getResourceName turns
                // missingId into the resource name shown in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 20: {
                View view = ((PolicyActivity) obj).getLayoutInflater().inflate(2131492895, (ViewGroup) null, false);
                // The policy screen needs one WebView child, and its root must be a
                // RelativeLayout.
                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297018);
                if (webView != null) {
                    return new ActivityPolicyBinding((RelativeLayout) view, webView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297018)));
            }
            case 21: {
                View view = ((ProActivity) obj).getLayoutInflater().inflate(2131492896, (ViewGroup) null, false);
                // Follows the launcher pattern over a much longer chain. Every child lookup must
                // succeed in this order, but only the views held in local variables are passed to
                // ActivityProBinding.
                int missingId = 2131296401;
                if (((TextView) ViewBindings.findChildViewById(view, 2131296401)) != null) {
                    missingId = 2131296414;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296414);
                    if (imageView != null) {
                        missingId = 2131296415;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296415);
                        if (imageView2 != null) {
                            missingId = 2131296420;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296420)) != null) {
                                missingId = 2131296514;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131296514)) != null) {
                                    missingId = 2131296556;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296556);
                                    if (shapeableImageView != null) {
                                        missingId = 2131296590;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296590);
                                        if (linearLayout != null) {
                                            missingId = 2131296591;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296591);
                                            if (linearLayout2 != null) {
                                                missingId = 2131296597;
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296597)) != null) {
                                                    missingId = 2131296605;
                                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296605)) != null) {
                                                        missingId = 2131296614;
                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296614)) != null) {
                                                            missingId = 2131296747;
                                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296747)) != null) {
                                                                missingId = 2131296965;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296965);
                                                                if (textView2 != null) {
                                                                    missingId = 2131296937;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131296937)) != null) {
                                                                        missingId = 2131296938;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296938);
                                                                        if (textView3 != null) {
                                                                            missingId = 2131296940;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131296940);
                                                                            if (textView4 != null) {
                                                                                missingId = 2131296987;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131296987);
                                                                                if (textView5 != null) {
                                                                                    missingId = 2131296990;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131296990);
                                                                                    if (textView6 != null) {
                                                                                        missingId = 2131296942;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131296942)) != null) {
                                                                                            missingId = 2131296943;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131296943);
                                                                                            if (textView7 != null) {
                                                                                                missingId = 2131296995;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131296995)) != null) {
                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                    // every child is found; a different root type throws
                                                                                                    // ClassCastException here.
                                                                                                    return new ActivityProBinding((ConstraintLayout) view, imageView, imageView2, shapeableImageView, linearLayout, linearLayout2, textView2, textView3, textView4, textView5, textView6, textView7);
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
                // missingId still holds the id whose lookup failed, because each assignment comes
                // right before its lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // Default case, reached by every kind without a case of its own; the owner must be
                // a TutorialsActivity. Every child looked up here is kept in TutorialsBinding,
                // including five plain views held as indicators.
                View view = ((TutorialsActivity) obj).getLayoutInflater().inflate(2131492897, (ViewGroup) null, false);
                int missingId = 2131296343;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296343);
                if (linearLayout3 != null) {
                    // The root is cast as soon as the first child is found. A root that is not a
                    // ConstraintLayout throws ClassCastException, not the NullPointerException
                    // below.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    missingId = 2131296939;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131296939);
                    if (textView8 != null) {
                        missingId = 2131296941;
                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131296941);
                        if (textView9 != null) {
                            missingId = 2131297003;
                            View indicator1 = ViewBindings.findChildViewById(view, 2131297003);
                            if (indicator1 != null) {
                                missingId = 2131297004;
                                View indicator2 = ViewBindings.findChildViewById(view, 2131297004);
                                if (indicator2 != null) {
                                    missingId = 2131297005;
                                    View indicator3 = ViewBindings.findChildViewById(view, 2131297005);
                                    if (indicator3 != null) {
                                        missingId = 2131297006;
                                        View indicator4 = ViewBindings.findChildViewById(view, 2131297006);
                                        if (indicator4 != null) {
                                            missingId = 2131297007;
                                            View indicator5 = ViewBindings.findChildViewById(view, 2131297007);
                                            if (indicator5 != null) {
                                                missingId = 2131297002;
                                                // The ViewPager2 is looked up last, so when several
                                                // children are absent the message names the earliest
                                                // one in this order.
                                                ViewPager2 viewPager22 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297002);
                                                if (viewPager22 != null) {
                                                    return new TutorialsBinding(constraintLayout, linearLayout3, textView8, textView9, indicator1, indicator2, indicator3, indicator4, indicator5, viewPager22);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
