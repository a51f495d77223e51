package app.db;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.screens2.PagedDetailAdapter;
import app.screens2.PreferenceAdapter;
import appopen.AppOpenAdManager;
import appopen.ConsentManager;
import app.ads2.NativeAdBannerController;
import app.banner.NativeAdManager;
import app.common.FactoryBlock;
import app.config.AdConfigProvider;
import app.database.DatabaseProvider;
import app.scan.SpeedTestResult;
import app.ads.AdLoadController;
import app.ads.FallbackInterstitialManager;
import app.ads.InterstitialManager;
import app.modules.DefinitionBlock;
import app.nativead.NativeAdHolder;
import app.nativeads.NativeAdPresenter;
import app.net.probe.NetworkState;
import app.repository.ScanDao;
import app.repository.ScanRepository;
import app.repository.SettingsRepository;
import app.repository.SpeedTestApi;
import app.repository.SpeedTestDataSource;
import app.repository.SpeedTestRepository;
import app.services.BillingConnector;
import app.billing.BillingManager;
import app.billing.DialogHelper;
import app.billing.KeyboardHelper;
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
import app.network.ScanViewModel;
import app.network.SettingsViewModel;
import app.network.SpeedTestViewModel;
import app.network.UrlCheckViewModel;
import app.network.WifiConfigViewModel;
import app.network.WifiStatusViewModel;

import com.talvovan.speedtestx.data.local.AppDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

/* One class for several single-argument lambdas, chosen by classId: statement helpers, Koin module bodies and speed test table queries. */
public final class DatabaseBlock implements Function1 {
    /**
     * Fixed at construction and selects which body invoke runs. Ids 0 to 9 each have their own
     * case, and every other value, negative ones included, falls through to the delete-all body.
     */
    public final int classId;

    public DatabaseBlock(int classId) {
        this.classId = classId;
    }

    /**
     * Most cases cast the argument before the null check. An argument of the wrong type for this
     * id fails with ClassCastException, and a null one fails the Kotlin parameter check.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            // Ignores the statement and returns Unit, so nothing is bound. A null statement is
            // still rejected.
            case 0:
                Intrinsics.checkNotNullParameter((SQLiteStatement) arg, "it");
                return Unit.INSTANCE;
            // Advances the statement by one row and returns the boxed result. It is true while a
            // row is available and false once the results are exhausted.
            case 1:
                SQLiteStatement stepStatement = (SQLiteStatement) arg;
                Intrinsics.checkNotNullParameter(stepStatement, "it");
                return stepStatement.step();
            // Collects column 0 of every row still ahead of the statement. Rows already stepped
            // past before this call are left out. An empty result still passes an empty collection
            // on.
            case 2:
                SQLiteStatement idStatement = (SQLiteStatement) arg;
                Intrinsics.checkNotNullParameter(idStatement, "statement");
                K5.j_2 ids = new K5.j_2();
                while (idStatement.step()) {
                    // Narrowing keeps only the low 32 bits, so a stored 4294967297 comes back as
                    // 1.
                    ids.add((int) idStatement.getLong(0));
                }
                return a.a_2.a(ids);
            case 3:
                // Hands the argument straight to V6.a_2.a once it is known to be non-null.
                d6.b_2 value = (d6.b_2) arg;
                Intrinsics.checkNotNullParameter(value, "it");
                return V6.a_2.a(value);
            case 4:
                // Only null is rejected here, and the argument's value plays no part in the
                // result.
                Intrinsics.checkNotNullParameter(arg, "it");
                return a6.d_2.z.a(2147418112) + 65536;
            case 5:
                // Koin module body. Every Singleton definition is added through O6.d_2 and every
                // Factory definition through O6.a_2. Keep that pairing when moving a line, because
                // the kind is also stored in the definition itself. A singleton hands out one
                // shared instance, while a factory builds a new one on each lookup.
                Q6.a_2 module = (Q6.a_2) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Each registered class is tied to one FactoryBlock id, and the ids here are not
                // in order. Move the class and its id together, or a type gets another type's
                // builder.
                FactoryBlock factoryBlock = new FactoryBlock(12);
                Kind kind = Kind.Singleton;
                // Every definition in these modules uses the same qualifier, T6.a_2.c.
                S6.a_2 rootQualifier = T6.a_2.c;
                M6.a_2 definition = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), factoryBlock, kind);
                module.a(new O6.d_2(definition));
                FactoryBlock factoryBlock2 = new FactoryBlock(4);
                // BillingConnector through NativeAdPresenter are factories. From KeyboardHelper
                // on, every entry is a singleton again.
                Kind kind2 = Kind.Factory;
                M6.a_2 definition2 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(BillingConnector.class), factoryBlock2, kind2);
                module.a(new O6.a_2(definition2));
                FactoryBlock factoryBlock3 = new FactoryBlock(14);
                M6.a_2 definition3 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(DialogHelper.class), factoryBlock3, kind2);
                module.a(new O6.a_2(definition3));
                FactoryBlock factoryBlock4 = new FactoryBlock(15);
                M6.a_2 definition4 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionController.class), factoryBlock4, kind2);
                module.a(new O6.a_2(definition4));
                FactoryBlock factoryBlock5 = new FactoryBlock(16);
                M6.a_2 definition5 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(AdConfigProvider.class), factoryBlock5, kind2);
                module.a(new O6.a_2(definition5));
                FactoryBlock factoryBlock6 = new FactoryBlock(17);
                M6.a_2 definition6 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdBannerController.class), factoryBlock6, kind2);
                module.a(new O6.a_2(definition6));
                FactoryBlock factoryBlock7 = new FactoryBlock(18);
                M6.a_2 definition7 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdPresenter.class), factoryBlock7, kind2);
                module.a(new O6.a_2(definition7));
                FactoryBlock factoryBlock8 = new FactoryBlock(19);
                M6.a_2 definition8 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(KeyboardHelper.class), factoryBlock8, kind);
                module.a(new O6.d_2(definition8));
                FactoryBlock factoryBlock9 = new FactoryBlock(20);
                M6.a_2 definition9 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkInfoProvider.class), factoryBlock9, kind);
                module.a(new O6.d_2(definition9));
                FactoryBlock factoryBlock10 = new FactoryBlock(21);
                M6.a_2 definition10 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), factoryBlock10, kind);
                module.a(new O6.d_2(definition10));
                FactoryBlock factoryBlock11 = new FactoryBlock(22);
                M6.a_2 definition11 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionSettings.class), factoryBlock11, kind);
                module.a(new O6.d_2(definition11));
                FactoryBlock factoryBlock12 = new FactoryBlock(23);
                M6.a_2 definition12 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentManager.class), factoryBlock12, kind);
                module.a(new O6.d_2(definition12));
                FactoryBlock factoryBlock13 = new FactoryBlock(24);
                M6.a_2 definition13 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(FallbackInterstitialManager.class), factoryBlock13, kind);
                module.a(new O6.d_2(definition13));
                FactoryBlock factoryBlock14 = new FactoryBlock(25);
                M6.a_2 definition14 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdManager.class), factoryBlock14, kind);
                module.a(new O6.d_2(definition14));
                FactoryBlock factoryBlock15 = new FactoryBlock(26);
                M6.a_2 definition15 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdHolder.class), factoryBlock15, kind);
                module.a(new O6.d_2(definition15));
                FactoryBlock factoryBlock16 = new FactoryBlock(27);
                M6.a_2 definition16 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(AdLoadController.class), factoryBlock16, kind);
                module.a(new O6.d_2(definition16));
                FactoryBlock factoryBlock17 = new FactoryBlock(28);
                M6.a_2 definition17 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialManager.class), factoryBlock17, kind);
                module.a(new O6.d_2(definition17));
                FactoryBlock factoryBlock18 = new FactoryBlock(29);
                M6.a_2 definition18 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(AppOpenAdManager.class), factoryBlock18, kind);
                module.a(new O6.d_2(definition18));
                // The system service and helper singletons continue with the low FactoryBlock ids
                // 2, 3 and 5 to 13. Id 12 went to ConnectivityManager at the top.
                FactoryBlock factoryBlock19 = new FactoryBlock(2);
                M6.a_2 definition19 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(BillingManager.class), factoryBlock19, kind);
                module.a(new O6.d_2(definition19));
                FactoryBlock factoryBlock20 = new FactoryBlock(3);
                M6.a_2 definition20 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(AudioManager.class), factoryBlock20, kind);
                module.a(new O6.d_2(definition20));
                FactoryBlock factoryBlock21 = new FactoryBlock(5);
                M6.a_2 definition21 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(WifiManager.class), factoryBlock21, kind);
                module.a(new O6.d_2(definition21));
                FactoryBlock factoryBlock22 = new FactoryBlock(6);
                M6.a_2 definition22 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ClipboardManager.class), factoryBlock22, kind);
                module.a(new O6.d_2(definition22));
                FactoryBlock factoryBlock23 = new FactoryBlock(7);
                M6.a_2 definition23 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(InputMethodManager.class), factoryBlock23, kind);
                module.a(new O6.d_2(definition23));
                FactoryBlock factoryBlock24 = new FactoryBlock(8);
                M6.a_2 definition24 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationManager.class), factoryBlock24, kind);
                module.a(new O6.d_2(definition24));
                FactoryBlock factoryBlock25 = new FactoryBlock(9);
                M6.a_2 definition25 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(i6.y_2.class), factoryBlock25, kind);
                module.a(new O6.d_2(definition25));
                FactoryBlock factoryBlock26 = new FactoryBlock(10);
                M6.a_2 definition26 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(i6.u_2.class), factoryBlock26, kind);
                module.a(new O6.d_2(definition26));
                FactoryBlock factoryBlock27 = new FactoryBlock(11);
                M6.a_2 definition27 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(j6.d_2.class), factoryBlock27, kind);
                module.a(new O6.d_2(definition27));
                FactoryBlock factoryBlock28 = new FactoryBlock(13);
                M6.a_2 definition28 = new M6.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkState.class), factoryBlock28, kind);
                module.a(new O6.d_2(definition28));
                return Unit.INSTANCE;
            case 6:
                // Database module. AppDatabase and DatabaseProvider are singletons, so every
                // lookup shares one database instance. The Wi-Fi, charset and theme types below
                // are rebuilt on each lookup. DefinitionBlock ids 0 to 7 follow the registration
                // order.
                Q6.a_2 module2 = (Q6.a_2) arg;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                DefinitionBlock definitionBlock = new DefinitionBlock(0);
                Kind kind3 = Kind.Singleton;
                S6.a_2 rootQualifier2 = T6.a_2.c;
                M6.a_2 definition29 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(AppDatabase.class), definitionBlock, kind3);
                module2.a(new O6.d_2(definition29));
                DefinitionBlock definitionBlock2 = new DefinitionBlock(1);
                M6.a_2 definition30 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(DatabaseProvider.class), definitionBlock2, kind3);
                module2.a(new O6.d_2(definition30));
                DefinitionBlock definitionBlock3 = new DefinitionBlock(2);
                Kind kind4 = Kind.Factory;
                M6.a_2 definition31 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(ConfigHolder.class), definitionBlock3, kind4);
                module2.a(new O6.a_2(definition31));
                DefinitionBlock definitionBlock4 = new DefinitionBlock(3);
                M6.a_2 definition32 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(WifiEnvironment.class), definitionBlock4, kind4);
                module2.a(new O6.a_2(definition32));
                DefinitionBlock definitionBlock5 = new DefinitionBlock(4);
                M6.a_2 definition33 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(WifiContext.class), definitionBlock5, kind4);
                module2.a(new O6.a_2(definition33));
                DefinitionBlock definitionBlock6 = new DefinitionBlock(5);
                M6.a_2 definition34 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(ScanSource.class), definitionBlock6, kind4);
                module2.a(new O6.a_2(definition34));
                DefinitionBlock definitionBlock7 = new DefinitionBlock(6);
                M6.a_2 definition35 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(CharSets.class), definitionBlock7, kind4);
                module2.a(new O6.a_2(definition35));
                DefinitionBlock definitionBlock8 = new DefinitionBlock(7);
                M6.a_2 definition36 = new M6.a_2(rootQualifier2, Reflection.getOrCreateKotlinClass(ThemeProvider.class), definitionBlock8, kind4);
                module2.a(new O6.a_2(definition36));
                return Unit.INSTANCE;
            case 7:
                // Data module. All six types are factories, built fresh on each lookup from
                // DefinitionBlock ids 8 to 13 in order.
                Q6.a_2 module3 = (Q6.a_2) arg;
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                DefinitionBlock definitionBlock9 = new DefinitionBlock(8);
                Kind kind5 = Kind.Factory;
                S6.a_2 rootQualifier3 = T6.a_2.c;
                M6.a_2 definition37 = new M6.a_2(rootQualifier3, Reflection.getOrCreateKotlinClass(SpeedTestRepository.class), definitionBlock9, kind5);
                module3.a(new O6.a_2(definition37));
                DefinitionBlock definitionBlock10 = new DefinitionBlock(9);
                M6.a_2 definition38 = new M6.a_2(rootQualifier3, Reflection.getOrCreateKotlinClass(SpeedTestDataSource.class), definitionBlock10, kind5);
                module3.a(new O6.a_2(definition38));
                DefinitionBlock definitionBlock11 = new DefinitionBlock(10);
                M6.a_2 definition39 = new M6.a_2(rootQualifier3, Reflection.getOrCreateKotlinClass(SpeedTestApi.class), definitionBlock11, kind5);
                module3.a(new O6.a_2(definition39));
                DefinitionBlock definitionBlock12 = new DefinitionBlock(11);
                M6.a_2 definition40 = new M6.a_2(rootQualifier3, Reflection.getOrCreateKotlinClass(ScanRepository.class), definitionBlock12, kind5);
                module3.a(new O6.a_2(definition40));
                DefinitionBlock definitionBlock13 = new DefinitionBlock(12);
                M6.a_2 definition41 = new M6.a_2(rootQualifier3, Reflection.getOrCreateKotlinClass(ScanDao.class), definitionBlock13, kind5);
                module3.a(new O6.a_2(definition41));
                DefinitionBlock definitionBlock14 = new DefinitionBlock(13);
                M6.a_2 definition42 = new M6.a_2(rootQualifier3, Reflection.getOrCreateKotlinClass(SettingsRepository.class), definitionBlock14, kind5);
                module3.a(new O6.a_2(definition42));
                return Unit.INSTANCE;
            case 8:
                // UI module. The adapters and view models are factories using DefinitionBlock ids
                // 14 to 22, so each lookup gets its own instance.
                Q6.a_2 module4 = (Q6.a_2) arg;
                Intrinsics.checkNotNullParameter(module4, "$this$module");
                DefinitionBlock definitionBlock15 = new DefinitionBlock(14);
                Kind kind6 = Kind.Factory;
                S6.a_2 rootQualifier4 = T6.a_2.c;
                M6.a_2 definition43 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(PagedDetailAdapter.class), definitionBlock15, kind6);
                module4.a(new O6.a_2(definition43));
                DefinitionBlock definitionBlock16 = new DefinitionBlock(15);
                M6.a_2 definition44 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(PreferenceAdapter.class), definitionBlock16, kind6);
                module4.a(new O6.a_2(definition44));
                DefinitionBlock definitionBlock17 = new DefinitionBlock(16);
                M6.a_2 definition45 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(ScanViewModel.class), definitionBlock17, kind6);
                module4.a(new O6.a_2(definition45));
                DefinitionBlock definitionBlock18 = new DefinitionBlock(17);
                M6.a_2 definition46 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class), definitionBlock18, kind6);
                module4.a(new O6.a_2(definition46));
                DefinitionBlock definitionBlock19 = new DefinitionBlock(18);
                M6.a_2 definition47 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(WifiConfigViewModel.class), definitionBlock19, kind6);
                module4.a(new O6.a_2(definition47));
                DefinitionBlock definitionBlock20 = new DefinitionBlock(19);
                M6.a_2 definition48 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(WifiStatusViewModel.class), definitionBlock20, kind6);
                module4.a(new O6.a_2(definition48));
                DefinitionBlock definitionBlock21 = new DefinitionBlock(20);
                M6.a_2 definition49 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(UrlCheckViewModel.class), definitionBlock21, kind6);
                module4.a(new O6.a_2(definition49));
                DefinitionBlock definitionBlock22 = new DefinitionBlock(21);
                M6.a_2 definition50 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), definitionBlock22, kind6);
                module4.a(new O6.a_2(definition50));
                DefinitionBlock definitionBlock23 = new DefinitionBlock(22);
                M6.a_2 definition51 = new M6.a_2(rootQualifier4, Reflection.getOrCreateKotlinClass(PingViewModel.class), definitionBlock23, kind6);
                module4.a(new O6.a_2(definition51));
                return Unit.INSTANCE;
            case 9:
                // Reads the whole speed test table, highest uid first. An empty table gives an
                // empty list.
                SQLiteConnection _connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                String _sql = "SELECT * FROM speed_test_table ORDER BY uid DESC";
                SQLiteStatement resultStatement = _connection.prepare(_sql);
                try {
                    // Every position is taken from a column name once, before the loop. The reads
                    // below therefore do not depend on the order in which SELECT * returns
                    // columns.
                    int uidIndex = G1.a_2.p(resultStatement, "uid");
                    int isWifiIndex = G1.a_2.p(resultStatement, "isWifi");
                    int networkNameIndex = G1.a_2.p(resultStatement, "network_name");
                    int pingIndex = G1.a_2.p(resultStatement, "ping");
                    int downloadIndex = G1.a_2.p(resultStatement, "download_speed");
                    int uploadIndex = G1.a_2.p(resultStatement, "upload_speed");
                    int dateIndex = G1.a_2.p(resultStatement, "current_date");
                    int timeIndex = G1.a_2.p(resultStatement, "current_time");
                    int providerIndex = G1.a_2.p(resultStatement, "providername");
                    int jitterIndex = G1.a_2.p(resultStatement, "jitter");
                    int lossIndex = G1.a_2.p(resultStatement, "loss");
                    int sponsorIndex = G1.a_2.p(resultStatement, "sponsor");
                    int connectionTypeIndex = G1.a_2.p(resultStatement, "connection_type");
                    ArrayList arrayList = new ArrayList();
                    // Each row becomes one SpeedTestResult, and the list keeps the query's order.
                    while (resultStatement.step()) {
                        int uid = (int) resultStatement.getLong(uidIndex);
                        // Any non-zero stored value reads as true, not only 1.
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
                        // Both uid and connection_type are read as 64-bit values and narrowed to
                        // int, with the same wrap-around as the ids in case 2.
                        int connectionType = (int) resultStatement.getLong(connectionTypeIndex);
                        arrayList.add(new SpeedTestResult(uid, isWifi, networkName, ping, download, upload, date, time, provider, jitter, loss, sponsor, connectionType));
                    }
                    // The list is returned only after every row has been read. The finally block
                    // still closes the statement on this path.
                    return arrayList;
                } finally {
                    // Runs on a normal return and on an exception, so a failed read does not leave
                    // the prepared statement open.
                    resultStatement.close();
                }
            // Reached for every classId outside 0 to 9.
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // With no WHERE clause, this removes every row in the table.
                String _sql2 = "DELETE FROM speed_test_table";
                SQLiteStatement deleteStatement = _connection2.prepare(_sql2);
                try {
                    // A DELETE yields no rows, so a single step runs it to completion and its
                    // return value is not needed.
                    deleteStatement.step();
                } finally {
                    deleteStatement.close();
                }
                return Unit.INSTANCE;
        }
    }
}
