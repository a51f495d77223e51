/*
 * A single Function1 whose type code picks one of eleven unrelated callbacks, with target holding
 * the object that callback works on, such as a fragment, a Room database, a Context, the
 * application class, an indent string, the launcher activity or a speed-test result. Each call to
 * invoke switches on type and casts both obj and target to what that branch expects, so a
 * Dispatcher built with the wrong pairing fails with a ClassCastException only when it is invoked.
 * Branch 7 builds a type 6 Dispatcher itself to declare the Android Context in Koin before the
 * app's modules are added. The default branch inserts a speed-test result through a raw SQLite
 * connection and returns the new row id.
 */
package app.screens;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.widget.LinearLayout;

import app.config.RemoteFlags;
import com.talvovan.speedtestx.AppClass;
import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;
import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.billing.UpdateInstallListener;
import app.databinding.HistoryBinding;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import app.dao.SpeedTestDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.jvm.functions.Function2;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.ext.KClassExtKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.KoinApplication;
import app.entity.ResultBinder;
import androidx.appcompat.app.AppCompatActivity;
import app.modules.ServicesModule;
import app.modules.UiModule;
import app.modules.DatabaseModule;
import app.modules.RepositoryModule;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import app.scan.SpeedTestResult;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.subscription.AnalyticsLogger;
import kotlin.jdk7.AutoCloseableKt;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Shared callback; {@code type} selects which behaviour runs and {@code target} holds its captured value.
 */
public final class Dispatcher implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 9 pick their own case and every other value,
     * including the 10 set by the DAO constructor, runs the insert branch.
     */
    public final int type;
    /**
     * Captured object for the chosen branch; its runtime class must match the cast in that branch,
     * and branch 2 never reads it.
     */
    public final Object target;

    public Dispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // obj is an item count; for zero or a negative count no ad call is made, and Unit
                // is returned either way.
                if (((Integer) obj).intValue() > 0) {
                    boolean adsEnabled = RemoteFlags.L;
                    HistoryFragment historyFragment = (HistoryFragment) this.target;
                    // RemoteFlags.L chooses between showAd, which also gets RemoteFlags.o0 and the
                    // "history" tag, and showBannerAd, which gets a string resource instead; both
                    // receive RemoteFlags.K_3 and the binding's adFrame.
                    if (adsEnabled) {
                        boolean z = RemoteFlags.K_3;
                        HistoryBinding screenBinding = historyFragment.binding;
                        // The fragment's binding must be non-null when this runs, otherwise
                        // checkNotNull throws before any ad call.
                        Intrinsics.checkNotNull(screenBinding);
                        LinearLayout adFrame = (LinearLayout) screenBinding.adFrame;
                        Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
                        historyFragment.showAd(z, adFrame, RemoteFlags.o0, "history");
                    } else {
                        boolean z2 = RemoteFlags.K_3;
                        HistoryBinding screenBinding2 = historyFragment.binding;
                        Intrinsics.checkNotNull(screenBinding2);
                        LinearLayout adFrame2 = (LinearLayout) screenBinding2.adFrame;
                        Intrinsics.checkNotNullExpressionValue(adFrame2, "adFrame");
                        String string = historyFragment.getString(2131886160);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        historyFragment.showBannerAd(z2, adFrame2, string);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                {
                    // obj arrives as a boxed Long row id from the list item.
                    long longValue = (Long) obj;
                    SpeedTestFragment speedTestFragment = (SpeedTestFragment) this.target;
                    AppCompatActivity activity = (AppCompatActivity) speedTestFragment.requireActivity();
                    // The id is narrowed to int for the item_id extra, so 5L is sent as 5; ids
                    // above Integer.MAX_VALUE would wrap to a different number.
                    speedTestFragment.startActivity(new Intent(activity, FragReplaceActivity.class)
                            .putExtra("SCREEN_TYPE", "SCREEN_SPEED_TEST_HISTORY_DETAIL")
                            .putExtra("item_id", (int) longValue));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                    // Accepts the database and does nothing else, acting as an empty database
                    // callback that still rejects null.
                    Intrinsics.checkNotNullParameter(db, "db");
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DatabaseConfiguration config = (DatabaseConfiguration) obj;
                    Intrinsics.checkNotNullParameter(config, "config");
                    // The configuration is only null-checked; the result is the target database's
                    // existing open helper, not a new one.
                    return ((RoomDatabase) this.target).getOpenHelper();
                }
            case 4:
                {
                    // Forwards the statement to the target function and discards whatever that
                    // function returns, answering Unit.
                    SQLiteStatement it = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The callback gets the statement itself: Room's bind-only wrapper is not public.
                    ((Function1) this.target).invoke(it);
                    return Unit.INSTANCE;
                }
            case 5:
                // Renders one element for a collection's string form; the collection itself is
                // compared by identity and shown as "(this Collection)" so a collection that
                // contains itself does not recurse without end.
                return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 6:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Context context = (Context) this.target;
                    // Registers the target context as a singleton in Koin's root scope whose
                    // provider always returns the same captured context.
                    boolean isApplication = context instanceof Application;
                    Kind kind = Kind.Singleton;
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // An Application is indexed under Application with Context added as a
                    // secondary type pointing at the same factory, so both lookups give one
                    // instance; any other context is indexed under Context only.
                    if (isApplication) {
                        Function2 provider = (scope, parameters) -> context;
                        KClass applicationType = Reflection.getOrCreateKotlinClass(Application.class);
                        BeanDefinition definition = new BeanDefinition(rootScope, applicationType, null, provider, kind, kotlin.collections.CollectionsKt.emptyList());
                        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
                        module.indexPrimaryType(factory);
                        // The application instance is also bound as a plain Context
                        KClass contextType = Reflection.getOrCreateKotlinClass(Context.class);
                        definition.setSecondaryTypes(CollectionsKt.plus((List) definition.getSecondaryTypes(), contextType));
                        // The key is the type name from getFullName, then "::", then the
                        // root scope.
                        String key = KClassExtKt.getFullName(contextType) + "::" + rootScope;
                        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                        // Writing this mapping by hand lets Context resolve to the existing
                        // factory rather than needing a second definition.
                        module.getMappings().put(key, factory);
                    } else {
                        Function2 provider = (scope, parameters) -> context;
                        KClass contextType = Reflection.getOrCreateKotlinClass(Context.class);
                        BeanDefinition definition = new BeanDefinition(rootScope, contextType, null, provider, kind, kotlin.collections.CollectionsKt.emptyList());
                        module.indexPrimaryType(new SingleInstanceFactory(definition));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    KoinApplication application = (KoinApplication) obj;
                    Context context = AppClass.appContext;
                    Intrinsics.checkNotNullParameter(application, "$this$startKoin");
                    AppClass appClass = (AppClass) this.target;
                    // The container comes from the application being started, so the logger check
                    // and the module loading below apply to that instance.
                    Koin container = application.getKoin();
                    Logger logger = container.getLogger();
                    Level level = Level.INFO;
                    logger.getClass();
                    // Logs only when the logger's level is at or before INFO in the Level enum
                    // order.
                    if (logger.getLevel().compareTo(level) <= 0) {
                        Logger logger1 = container.getLogger();
                        logger1.getClass();
                        logger1.log(level, "[init] declare Android Context");
                    }
                    // The Context module is built through branch 6 with the application class as
                    // target and loaded straight into the container, ahead of the four app modules
                    // added below.
                    Dispatcher moduleBuilder = new Dispatcher(6, appClass);
                    Module module = new Module();
                    moduleBuilder.invoke(module);
                    // Koin's loadModules takes allowOverride and createEagerInstances here, so
                    // this module may override existing definitions and no eager singletons are
                    // created at this point.
                    container.loadModules(CollectionsKt.listOf(module), true, false);
                    application.modules(ServicesModule.module);
                    application.modules(DatabaseModule.module);
                    application.modules(RepositoryModule.module);
                    application.modules(UiModule.module);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String line = (String) obj;
                    Intrinsics.checkNotNullParameter(line, "it");
                    boolean blank = StringsKt.isBlank(line);
                    String indent = (String) this.target;
                    if (blank) {
                        // A blank line shorter than indent becomes indent itself, a blank line at
                        // least as long stays as is, and any other line gets indent prepended;
                        // with an indent of two spaces, "x" becomes "  x" and "" becomes "  ".
                        if (line.length() < indent.length()) {
                            line = indent;
                        }
                    } else {
                        line = indent.concat(line);
                    }
                    return line;
                }
            case 9:
                {
                    LauncherScreenActivity launcherScreenActivity = (LauncherScreenActivity) this.target;
                    AppUpdateInfo info = (AppUpdateInfo) obj;
                    // The analytics event is logged on every call, before any check, even when no
                    // update turns out to be available.
                    AnalyticsLogger.logEvent("available_Update");
                    // Value 2 is UpdateAvailability.UPDATE_AVAILABLE; a null info or any other
                    // availability skips the update and continues startup with fetchRemoteConfig.
                    if (info != null && info.updateAvailability() == 2) {
                        // Both required update options are always set here
                        byte flags = (byte) ((byte) (0 | 1) | 2);
                        if (flags != 3) {
                            StringBuilder sb = new StringBuilder();
                            if ((flags & 1) == 0) {
                                sb.append(" appUpdateType");
                            }
                            if ((flags & 2) == 0) {
                                sb.append(" allowAssetPackDeletion");
                            }
                            String message = "Missing required properties:".concat(sb.toString());
                            throw new IllegalStateException(message);
                        }
                        // defaultOptions(0) asks for the flexible update type from AppUpdateType;
                        // when Play reports that type as not allowed, startup continues with
                        // fetchRemoteConfig.
                        boolean updateIntent = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0));
                        if (updateIntent) {
                            AppUpdateManager appUpdateManager = launcherScreenActivity.appUpdateManager;
                            if (appUpdateManager != null) {
                                UpdateInstallListener installListener = launcherScreenActivity.installStateListener;
                                // The install-state listener is registered while holding the
                                // manager's monitor and before the flow starts, so it is in place
                                // when install progress is reported.
                                synchronized (appUpdateManager) {
                                    appUpdateManager.registerListener(installListener);
                                }
                                try {
                                    ActivityResultLauncher activityLauncher = launcherScreenActivity.activityLauncher;
                                    byte flags2 = (byte) ((byte) (0 | 1) | 2);
                                    if (flags2 != 3) {
                                        StringBuilder sb = new StringBuilder();
                                        if ((flags2 & 1) == 0) {
                                            sb.append(" appUpdateType");
                                        }
                                        if ((flags2 & 2) == 0) {
                                            sb.append(" allowAssetPackDeletion");
                                        }
                                        String message = "Missing required properties:".concat(sb.toString());
                                        throw new IllegalStateException(message);
                                    }
                                    if (activityLauncher != null) {
                                        // The update flow marks the intent used, one-shot, before
                                        // launching, so a second call with the same info does not
                                        // launch again.
                                        if (updateIntent) {
                                            // The flow is started through the activity's result
                                            // launcher with the same flexible options that were
                                            // checked above.
                                            appUpdateManager.startUpdateFlowForResult(info, activityLauncher, AppUpdateOptions.defaultOptions(0));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception from starting the flow falls back to
                                    // fetchRemoteConfig; the listener registered above stays
                                    // registered.
                                    launcherScreenActivity.fetchRemoteConfig();
                                }
                            }
                        } else {
                            launcherScreenActivity.fetchRemoteConfig();
                        }
                    } else {
                        launcherScreenActivity.fetchRemoteConfig();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SpeedTestResult speedTestResult = (SpeedTestResult) this.target;
                    // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns a fresh rowid, and
                    // OR IGNORE skips a row that breaks a constraint instead of raising an error.
                    SQLiteStatement insert = connection.prepare("INSERT OR IGNORE INTO `speed_test_table` (`uid`,`isWifi`,`network_name`,`ping`,`download_speed`,`upload_speed`,`current_date`,`current_time`,`providername`,`jitter`,`loss`,`sponsor`,`connection_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        // ResultBinder binds the result's fields to the thirteen placeholders
                        // before the single step runs the insert.
                        ResultBinder.bind(insert, speedTestResult);
                        insert.step();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(insert, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(insert, null);
                    // changes() reports how many rows the last statement on this connection
                    // changed, which tells an inserted row (1) from an ignored one (0).
                    SQLiteStatement changes = connection.prepare("SELECT changes()");
                    long changed;
                    try {
                        changes.step();
                        changed = changes.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(changes, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(changes, null);
                    long rowId;
                    // Nothing inserted (row ignored) is reported as -1
                    if ((int) changed == 0) {
                        rowId = -1L;
                    } else {
                        // Example: inserting a result with uid 0 when the largest rowid is 41
                        // gives changes() of 1 and returns 42; inserting again with an existing
                        // uid 7 gives changes() of 0 and returns -1.
                        SQLiteStatement lastRowId = connection.prepare("SELECT last_insert_rowid()");
                        try {
                            lastRowId.step();
                            rowId = lastRowId.getLong(0);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                AutoCloseableKt.closeFinally(lastRowId, e);
                            }
                        }
                        AutoCloseableKt.closeFinally(lastRowId, null);
                    }
                    // The row id is returned boxed as a Long through the Object result of invoke.
                    return rowId;
                }
        }
    }

    /**
     * Sets type 10 so invoke runs the default insert branch with result as target.
     */
    public Dispatcher(SpeedTestDao dao, SpeedTestResult result) {
        type = 10;
        this.target = result;
    }
}
