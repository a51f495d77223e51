package a;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/** Stand-in for a shrunk, R8-merged static holder: c = Play app-update's AppUpdateManagerFactory.create, a = kotlin's buildSet end (SetsKt.build). */
public final class a_2 {
    private a_2() {}

    public static AppUpdateManager c(Context context) { return AppUpdateManagerFactory.create(context); }

    public static java.util.Set a(java.util.Set builder) { return kotlin.collections.SetsKt.build(builder); }
}
