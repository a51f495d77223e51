/*
 * Each instance is a single-argument callback whose behavior is fixed by the classId given at
 * construction, and invoke switches on that id on every call. Ids 0 to 2 work on an SQLite
 * statement the caller supplies and leave it open. Id 3 turns a class into its full name, and id 4
 * returns a random number. Ids 5 to 8 fill a Koin module with definitions. Id 9 and the default
 * case each prepare, run and close their own statement on a given connection. No state is kept
 * besides the classId, so one instance can serve any number of calls.
 */
package app.db;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.screens2.PagedDetailAdapter;
import app.screens2.LanguageAdapter;
import appopen.AppOpenAdManager;
import appopen.ConsentManager;
import app.ads2.NativeAdBannerController;
import app.ads2.NativeAdManager;
import app.common.FactoryBlock;
import app.config.AdConfigProvider;
import app.database.DatabaseProvider;
import app.scan.SpeedTestResult;
import app.ads.AdLoadController;
import app.ads.FallbackInterstitialManager;
import app.ads.InterstitialManager;
import app.modules.DefinitionBlock;
import app.nativeads.NativeAdPresenter;
import app.net.probe.ScanStateHolder;
import app.data.WifiListRepository;
import app.data.DeviceScanRepository;
import app.data.PasswordRepository;
import app.data.NetworkRepository;
import app.repository.SpeedTestDataSource;
import app.data.ResultsRepository;
import app.services.BillingConnector;
import app.billing.BillingManager;
import app.billing.DialogHelper;
import app.util.KeyboardHelper;
import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.wifi.CharSets;
import app.wifi.ConfigHolder;
import app.wifi.ScanSource;
import app.wifi.WifiContext;
import app.wifi.WifiEnvironment;
import app.subscription.SubscriptionController;
import app.subscription.SubscriptionSettings;
import app.theme.ThemeProvider;
import app.network.PingViewModel;
import app.network.HistoryViewModel;
import app.network.PasswordViewModel;
import app.network.SpeedTestViewModel;
import app.network.DeviceScanViewModel;
import app.network.WifiDetailsViewModel;
import app.network.WifiListViewModel;

import com.talvovan.speedtestx.data.local.AppDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/* One class for several single-argument lambdas, chosen by classId: statement helpers, Koin module bodies and speed test table queries. */
public final class DatabaseBlock implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 9 have their
     * own case, and every other value, negative ones included, falls into the default case, which
     * deletes all rows of speed_test_table. A wrong id therefore turns a harmless callback into a
     * wipe of the results table.
     */
    public final int classId;

    /**
     * No range check is done here; a bad id only shows its effect on the first invoke.
     */
    public DatabaseBlock(int classId) {
        this.classId = classId;
    }

    /**
     * Casts arg to the type its branch expects, so passing, say, a Module to a statement id throws
     * ClassCastException before any work is done. A null arg is rejected by the
     * checkNotNullParameter call that every branch makes first. The result depends on the branch:
     * Unit, a Boolean, a Set, a String, an Integer or a List.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                // A callback that does nothing with the statement: it only rejects null and
                // returns Unit, leaving the statement unstepped.
                Intrinsics.checkNotNullParameter((SQLiteStatement) arg, "it");
                return Unit.INSTANCE;
            case 1:
                SQLiteStatement stepStatement = (SQLiteStatement) arg;
                Intrinsics.checkNotNullParameter(stepStatement, "it");
                // Advances the statement by one row and returns the boxed result of step: true
                // when a row is now available and false once results are exhausted. Callers repeat
                // the call to walk the rows.
                return stepStatement.step();
            case 2:
                SQLiteStatement idStatement = (SQLiteStatement) arg;
                Intrinsics.checkNotNullParameter(idStatement, "statement");
                // Reads column 0 of every remaining row into a set, so duplicates collapse: rows
                // 3, 3, 7 give {3, 7}, and a statement with no rows gives an empty set. The
                // statement is stepped to its end but not closed, so the caller still owns it.
                java.util.Set ids = kotlin.collections.SetsKt.createSetBuilder();
                while (idStatement.step()) {
                    // The long value is narrowed to int, which keeps only its low 32 bits;
                    // 4294967297 (2^32 + 1) would be stored as 1.
                    ids.add((int) idStatement.getLong(0));
                }
                return kotlin.collections.SetsKt.build(ids);
            case 3:
                // Hands the argument straight to getFullName once it is known to be non-null.
                KClass value = (KClass) arg;
                Intrinsics.checkNotNullParameter(value, "it");
                return KClassExtKt.getFullName(value);
            case 4:
                Intrinsics.checkNotNullParameter(arg, "it");
                // The argument is only checked for null and otherwise ignored. nextInt(2147418112)
                // yields 0 to 2147418111, and adding 65536 shifts that to 65536 through
                // 2147483647, which is exactly Integer.MAX_VALUE. The sum therefore never
                // overflows and never lands below 65536.
                return Random.Default.nextInt(2147418112) + 65536;
            case 5:
                // Koin module body. Every Singleton definition is added through SingleInstanceFactory and
                // every Factory definition through FactoryInstanceFactory. Keep that pairing when moving a line, because
                // the kind is also stored in the definition itself. A singleton hands out one
                // shared instance, while a factory builds a new one on each lookup.
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Each FactoryBlock or DefinitionBlock id is the builder Koin runs to create the
                // instance for the class on the same line. The ids here are not in registration
                // order: 12, 4, 14 to 29, then 2, 3, 5 to 11 and 13. When moving or adding a
                // definition, keep the id attached to its class rather than to its position.
                FactoryBlock factoryBlock = new FactoryBlock(12);
                Kind kind = Kind.Singleton;
                // Every definition in these modules uses the same qualifier, the root scope's.
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The third argument, the definition qualifier, is null and the secondary type
                // list is empty, so each object is found only by asking for the exact class given
                // here. A request for a supertype or interface of that class will not match this
                // definition.
                BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, factoryBlock, kind, CollectionsKt.emptyList());
                // indexPrimaryType files the instance factory under a key built from the class,
                // the null qualifier and the root scope qualifier. This call only registers the
                // factory; no instance is built here.
                module.indexPrimaryType(new SingleInstanceFactory(definition));
                FactoryBlock factoryBlock2 = new FactoryBlock(4);
                Kind kind2 = Kind.Factory;
                // BillingConnector is the first Factory definition, so every lookup runs
                // FactoryBlock(4) again and returns a new object instead of a shared one.
                BeanDefinition definition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingConnector.class), null, factoryBlock2, kind2, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition2));
                FactoryBlock factoryBlock3 = new FactoryBlock(14);
                BeanDefinition definition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DialogHelper.class), null, factoryBlock3, kind2, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition3));
                FactoryBlock factoryBlock4 = new FactoryBlock(15);
                BeanDefinition definition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionController.class), null, factoryBlock4, kind2, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition4));
                FactoryBlock factoryBlock5 = new FactoryBlock(16);
                BeanDefinition definition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdConfigProvider.class), null, factoryBlock5, kind2, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition5));
                FactoryBlock factoryBlock6 = new FactoryBlock(17);
                BeanDefinition definition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdBannerController.class), null, factoryBlock6, kind2, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition6));
                FactoryBlock factoryBlock7 = new FactoryBlock(18);
                BeanDefinition definition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdPresenter.class), null, factoryBlock7, kind2, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition7));
                FactoryBlock factoryBlock8 = new FactoryBlock(19);
                // From KeyboardHelper to the end of this module every definition is a Singleton.
                // Each of those classes is built at most once per Koin container and then shared
                // by all callers.
                BeanDefinition definition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, factoryBlock8, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition8));
                FactoryBlock factoryBlock9 = new FactoryBlock(20);
                BeanDefinition definition9 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkInfoProvider.class), null, factoryBlock9, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition9));
                FactoryBlock factoryBlock10 = new FactoryBlock(21);
                BeanDefinition definition10 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, factoryBlock10, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition10));
                FactoryBlock factoryBlock11 = new FactoryBlock(22);
                BeanDefinition definition11 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionSettings.class), null, factoryBlock11, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition11));
                FactoryBlock factoryBlock12 = new FactoryBlock(23);
                BeanDefinition definition12 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentManager.class), null, factoryBlock12, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition12));
                FactoryBlock factoryBlock13 = new FactoryBlock(24);
                BeanDefinition definition13 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FallbackInterstitialManager.class), null, factoryBlock13, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition13));
                FactoryBlock factoryBlock14 = new FactoryBlock(25);
                BeanDefinition definition14 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdManager.class), null, factoryBlock14, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition14));
                FactoryBlock factoryBlock15 = new FactoryBlock(26);
                BeanDefinition definition15 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.nativeads.NativeAdPreloader.class), null, factoryBlock15, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition15));
                FactoryBlock factoryBlock16 = new FactoryBlock(27);
                BeanDefinition definition16 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdLoadController.class), null, factoryBlock16, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition16));
                FactoryBlock factoryBlock17 = new FactoryBlock(28);
                BeanDefinition definition17 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialManager.class), null, factoryBlock17, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition17));
                FactoryBlock factoryBlock18 = new FactoryBlock(29);
                BeanDefinition definition18 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppOpenAdManager.class), null, factoryBlock18, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition18));
                // The low ids start here: BillingManager uses FactoryBlock(2) although it is
                // registered after ids up to 29.
                FactoryBlock factoryBlock19 = new FactoryBlock(2);
                BeanDefinition definition19 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingManager.class), null, factoryBlock19, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition19));
                FactoryBlock factoryBlock20 = new FactoryBlock(3);
                BeanDefinition definition20 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioManager.class), null, factoryBlock20, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition20));
                FactoryBlock factoryBlock21 = new FactoryBlock(5);
                BeanDefinition definition21 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(WifiManager.class), null, factoryBlock21, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition21));
                FactoryBlock factoryBlock22 = new FactoryBlock(6);
                BeanDefinition definition22 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, factoryBlock22, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition22));
                FactoryBlock factoryBlock23 = new FactoryBlock(7);
                BeanDefinition definition23 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InputMethodManager.class), null, factoryBlock23, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition23));
                FactoryBlock factoryBlock24 = new FactoryBlock(8);
                BeanDefinition definition24 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationManager.class), null, factoryBlock24, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition24));
                FactoryBlock factoryBlock25 = new FactoryBlock(9);
                // One CoroutineScope object is shared by every component that injects it, so
                // cancelling that scope affects all of them.
                BeanDefinition definition25 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, factoryBlock25, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition25));
                FactoryBlock factoryBlock26 = new FactoryBlock(10);
                // CoroutineDispatcher and MainCoroutineDispatcher are separate keys, even though
                // the second type extends the first. Asking for CoroutineDispatcher returns what
                // FactoryBlock(10) builds, and asking for MainCoroutineDispatcher returns what
                // FactoryBlock(11) builds.
                BeanDefinition definition26 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null, factoryBlock26, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition26));
                FactoryBlock factoryBlock27 = new FactoryBlock(11);
                BeanDefinition definition27 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainCoroutineDispatcher.class), null, factoryBlock27, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition27));
                FactoryBlock factoryBlock28 = new FactoryBlock(13);
                BeanDefinition definition28 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ScanStateHolder.class), null, factoryBlock28, kind, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(definition28));
                // The module is filled in place; Unit is returned only to satisfy the Function1
                // contract.
                return Unit.INSTANCE;
            case 6:
                Module module2 = (Module) arg;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                // Database module: DefinitionBlock ids 0 to 7 run in order. AppDatabase and
                // DatabaseProvider are singletons, so the Koin container shares one database
                // object and one provider. The six classes after them are factories rebuilt on
                // each lookup.
                DefinitionBlock definitionBlock = new DefinitionBlock(0);
                Kind kind3 = Kind.Singleton;
                Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition definition29 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, definitionBlock, kind3, CollectionsKt.emptyList());
                module2.indexPrimaryType(new SingleInstanceFactory(definition29));
                DefinitionBlock definitionBlock2 = new DefinitionBlock(1);
                BeanDefinition definition30 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, definitionBlock2, kind3, CollectionsKt.emptyList());
                module2.indexPrimaryType(new SingleInstanceFactory(definition30));
                DefinitionBlock definitionBlock3 = new DefinitionBlock(2);
                // kind4 switches the rest of this module to Factory; the Singleton kind above
                // applies only to the two database definitions.
                Kind kind4 = Kind.Factory;
                BeanDefinition definition31 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, definitionBlock3, kind4, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(definition31));
                DefinitionBlock definitionBlock4 = new DefinitionBlock(3);
                BeanDefinition definition32 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(WifiEnvironment.class), null, definitionBlock4, kind4, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(definition32));
                DefinitionBlock definitionBlock5 = new DefinitionBlock(4);
                BeanDefinition definition33 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(WifiContext.class), null, definitionBlock5, kind4, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(definition33));
                DefinitionBlock definitionBlock6 = new DefinitionBlock(5);
                BeanDefinition definition34 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ScanSource.class), null, definitionBlock6, kind4, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(definition34));
                DefinitionBlock definitionBlock7 = new DefinitionBlock(6);
                BeanDefinition definition35 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(CharSets.class), null, definitionBlock7, kind4, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(definition35));
                DefinitionBlock definitionBlock8 = new DefinitionBlock(7);
                BeanDefinition definition36 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, definitionBlock8, kind4, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(definition36));
                return Unit.INSTANCE;
            case 7:
                Module module3 = (Module) arg;
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                // Repository module: all six repositories, on DefinitionBlock ids 8 to 13, are
                // factories. Two classes that inject the same repository each get their own
                // instance, so state kept inside a repository object is not shared between them.
                DefinitionBlock definitionBlock9 = new DefinitionBlock(8);
                Kind kind5 = Kind.Factory;
                Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition definition37 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(ResultsRepository.class), null, definitionBlock9, kind5, CollectionsKt.emptyList());
                module3.indexPrimaryType(new FactoryInstanceFactory(definition37));
                DefinitionBlock definitionBlock10 = new DefinitionBlock(9);
                BeanDefinition definition38 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(SpeedTestDataSource.class), null, definitionBlock10, kind5, CollectionsKt.emptyList());
                module3.indexPrimaryType(new FactoryInstanceFactory(definition38));
                DefinitionBlock definitionBlock11 = new DefinitionBlock(10);
                BeanDefinition definition39 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(NetworkRepository.class), null, definitionBlock11, kind5, CollectionsKt.emptyList());
                module3.indexPrimaryType(new FactoryInstanceFactory(definition39));
                DefinitionBlock definitionBlock12 = new DefinitionBlock(11);
                BeanDefinition definition40 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(DeviceScanRepository.class), null, definitionBlock12, kind5, CollectionsKt.emptyList());
                module3.indexPrimaryType(new FactoryInstanceFactory(definition40));
                DefinitionBlock definitionBlock13 = new DefinitionBlock(12);
                BeanDefinition definition41 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(WifiListRepository.class), null, definitionBlock13, kind5, CollectionsKt.emptyList());
                module3.indexPrimaryType(new FactoryInstanceFactory(definition41));
                DefinitionBlock definitionBlock14 = new DefinitionBlock(13);
                BeanDefinition definition42 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(PasswordRepository.class), null, definitionBlock14, kind5, CollectionsKt.emptyList());
                module3.indexPrimaryType(new FactoryInstanceFactory(definition42));
                return Unit.INSTANCE;
            case 8:
                Module module4 = (Module) arg;
                Intrinsics.checkNotNullParameter(module4, "$this$module");
                // UI module: two adapters and seven view models on DefinitionBlock ids 14 to 22,
                // all factories, so every resolution returns a new object.
                DefinitionBlock definitionBlock15 = new DefinitionBlock(14);
                Kind kind6 = Kind.Factory;
                Qualifier rootQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition definition43 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(PagedDetailAdapter.class), null, definitionBlock15, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition43));
                DefinitionBlock definitionBlock16 = new DefinitionBlock(15);
                BeanDefinition definition44 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(LanguageAdapter.class), null, definitionBlock16, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition44));
                DefinitionBlock definitionBlock17 = new DefinitionBlock(16);
                BeanDefinition definition45 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, definitionBlock17, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition45));
                DefinitionBlock definitionBlock18 = new DefinitionBlock(17);
                BeanDefinition definition46 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class), null, definitionBlock18, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition46));
                DefinitionBlock definitionBlock19 = new DefinitionBlock(18);
                BeanDefinition definition47 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(WifiDetailsViewModel.class), null, definitionBlock19, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition47));
                DefinitionBlock definitionBlock20 = new DefinitionBlock(19);
                BeanDefinition definition48 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(WifiListViewModel.class), null, definitionBlock20, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition48));
                DefinitionBlock definitionBlock21 = new DefinitionBlock(20);
                BeanDefinition definition49 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(DeviceScanViewModel.class), null, definitionBlock21, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition49));
                DefinitionBlock definitionBlock22 = new DefinitionBlock(21);
                BeanDefinition definition50 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(PasswordViewModel.class), null, definitionBlock22, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition50));
                DefinitionBlock definitionBlock23 = new DefinitionBlock(22);
                BeanDefinition definition51 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(PingViewModel.class), null, definitionBlock23, kind6, CollectionsKt.emptyList());
                module4.indexPrimaryType(new FactoryInstanceFactory(definition51));
                return Unit.INSTANCE;
            case 9:
                SQLiteConnection _connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Returns the newest rows first by uid: rows with uid 1, 2 and 3 come back as 3,
                // 2, 1. The columns used below are looked up by name, so the column order in the
                // table does not matter.
                String _sql = "SELECT * FROM speed_test_table ORDER BY uid DESC";
                SQLiteStatement resultStatement = _connection.prepare(_sql);
                try {
                    // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow
                    // throws if a named column is absent from the result, and the finally block
                    // still closes the statement in that case.
                    int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "uid");
                    int isWifiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "isWifi");
                    int networkNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "network_name");
                    int pingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "ping");
                    int downloadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "download_speed");
                    int uploadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "upload_speed");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "current_date");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "current_time");
                    int providerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "providername");
                    int jitterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "jitter");
                    int lossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "loss");
                    int sponsorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "sponsor");
                    int connectionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(resultStatement, "connection_type");
                    // Starts empty; a table with no rows returns this empty list rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (resultStatement.step()) {
                        // uid and connection_type are read as long and narrowed to int, keeping
                        // the low 32 bits.
                        int uid = (int) resultStatement.getLong(uidIndex);
                        // isWifi is stored as an integer, and any nonzero value reads as true: 1
                        // and 2 both give true, and only 0 gives false.
                        boolean isWifi = ((int) resultStatement.getLong(isWifiIndex)) != 0;
                        String networkName = resultStatement.getText(networkNameIndex);
                        String ping = resultStatement.getText(pingIndex);
                        String download = resultStatement.getText(downloadIndex);
                        String upload = resultStatement.getText(uploadIndex);
                        String date = resultStatement.getText(dateIndex);
                        String time = resultStatement.getText(timeIndex);
                        String provider = resultStatement.getText(providerIndex);
                        String jitter = resultStatement.getText(jitterIndex);
                        String loss = resultStatement.getText(lossIndex);
                        String sponsor = resultStatement.getText(sponsorIndex);
                        int connectionType = (int) resultStatement.getLong(connectionTypeIndex);
                        // Arguments must stay in the SpeedTestResult constructor's order. Ten of
                        // them are Strings, so swapping, for example, download and upload still
                        // compiles but stores each value in the other's field.
                        arrayList.add(new SpeedTestResult(uid, isWifi, networkName, ping, download, upload, date, time, provider, jitter, loss, sponsor, connectionType));
                    }
                    return arrayList;
                } finally {
                    // Runs after the list is built and before the method returns, and also when a
                    // read throws, so this branch never leaves its prepared statement open.
                    resultStatement.close();
                }
            default:
                // Reached for classId 10 and every other id outside 0 to 9.
                SQLiteConnection _connection2 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Has no WHERE clause, so every row of speed_test_table is removed; an empty table
                // is left unchanged without error.
                String _sql2 = "DELETE FROM speed_test_table";
                SQLiteStatement deleteStatement = _connection2.prepare(_sql2);
                try {
                    // One step is enough to execute a DELETE, which yields no rows; the Boolean
                    // from step is ignored.
                    deleteStatement.step();
                } finally {
                    // Closes the statement even when step throws.
                    deleteStatement.close();
                }
                return Unit.INSTANCE;
        }
    }
}
