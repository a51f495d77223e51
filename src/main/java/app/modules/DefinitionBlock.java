/*
 * One Function2 class serves every definition: Koin calls invoke with the resolving scope and the
 * lookup's parameters, and the id chosen at registration picks which object to build. Most cases
 * resolve their dependencies from the same scope, so lookups chain. For example, HistoryViewModel
 * (16) needs ResultsRepository (8), which needs SpeedTestDataSource (9), which needs AppDatabase
 * (0), which comes from DatabaseProvider (1), which needs Context. Only 14 and 15 read the
 * parameters.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.talvovan.speedtestx.data.local.AppDatabase;

import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.data.NetworkRepository;
import app.data.PasswordRepository;
import app.data.ResultsRepository;
import app.data.DeviceScanRepository;
import app.data.WifiDetailsRepository;
import app.data.WifiListRepository;
import app.database.DatabaseProvider;
import app.net.probe.ScanStateHolder;
import app.network.PingViewModel;
import app.network.HistoryViewModel;
import app.network.PasswordViewModel;
import app.network.SpeedTestViewModel;
import app.network.DeviceScanViewModel;
import app.network.WifiDetailsViewModel;
import app.network.WifiListViewModel;
import app.repository.SpeedTestDataSource;
import app.screens2.PagedDetailAdapter;
import app.screens2.LanguageAdapter;
import app.theme.ThemeProvider;
import app.wifi.CharSets;
import app.wifi.ConfigHolder;
import app.wifi.ScanSource;
import app.wifi.WifiContext;
import app.wifi.WifiEnvironment;
import core.PremiumManager;
import app.wifi.AppConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Koin definitions of the database, data and UI modules (DatabaseBlock cases 6 to 8), by id in
 * registration order: 0 AppDatabase, 1 DatabaseProvider, 2 ConfigHolder, 3 WifiEnvironment,
 * 4 WifiContext, 5 ScanSource, 6 CharSets, 7 ThemeProvider; 8 ResultsRepository, 9 SpeedTestDataSource,
 * 10 NetworkRepository, 11 DeviceScanRepository, 12 WifiListRepository, 13 PasswordRepository;
 * 14 PagedDetailAdapter, 15 LanguageAdapter, 16..22 the view models. Ids 23 (PremiumManager) and
 * 24 (WifiDetailsRepository) are the app's lookups the module bodies have no line for (added by
 * ServicesModule and RepositoryModule). The adapters take the activity from the lookup's parameters.
 */
public final class DefinitionBlock implements Function2<Scope, ParametersHolder, Object> {
    public final int id;

    public DefinitionBlock(int id) {
        this.id = id;
    }

    /**
     * Resolves the unqualified definition of the type with no parameters, after converting the
     * Java class to the KClass that Koin keys on; a missing definition makes Koin throw.
     */
    private static Object get(Scope scope, Class<?> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Looks a parameter up by type rather than by position, so the order of the caller's
     * parameters does not matter.
     */
    private static Object parameter(ParametersHolder parameters, Class<?> type) {
        Object value = parameters.getOrNull(Reflection.getOrCreateKotlinClass(type));
        // A missing value fails with the type's name instead of passing null into a constructor.
        if (value == null) {
            throw new IllegalStateException("No value found for type '" + type.getName() + "'");
        }
        return value;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Each call builds a new object; whether Koin shares it depends on how the id was
        // registered, as single or as factory.
        switch (id) {
            case 0:
                // The database itself comes from the provider, so every AppDatabase lookup goes
                // through id 1 first.
                return ((DatabaseProvider) get(scope, DatabaseProvider.class)).getDatabase();
            case 1:
                return new DatabaseProvider((Context) get(scope, Context.class));
            case 2:
                // A fresh AppConfig is made for every ConfigHolder this case builds.
                return new ConfigHolder(new AppConfig());
            case 3:
                return new WifiEnvironment((Context) get(scope, Context.class), (WifiManager) get(scope, WifiManager.class),
                        (NetworkInfoProvider) get(scope, NetworkInfoProvider.class));
            case 4:
                return new WifiContext((Context) get(scope, Context.class), (WifiManager) get(scope, WifiManager.class));
            case 5:
                // Both the state holder and the coroutine scope are resolved from the scope, not
                // built here.
                return new ScanSource((ScanStateHolder) get(scope, ScanStateHolder.class), (CoroutineScope) get(scope, CoroutineScope.class));
            case 6:
                return new CharSets();
            case 7:
                return new ThemeProvider((Context) get(scope, Context.class));
            case 8:
                return new ResultsRepository((SpeedTestDataSource) get(scope, SpeedTestDataSource.class));
            case 9:
                return new SpeedTestDataSource((AppDatabase) get(scope, AppDatabase.class));
            case 10:
                return new NetworkRepository();
            case 11:
                return new DeviceScanRepository((ScanSource) get(scope, ScanSource.class));
            case 12:
                return new WifiListRepository((WifiContext) get(scope, WifiContext.class));
            case 13:
                return new PasswordRepository((CharSets) get(scope, CharSets.class));
            case 14:
                // The adapters need the caller's Activity in the lookup parameters; a lookup
                // without one throws IllegalStateException.
                return new PagedDetailAdapter((Activity) parameter(parameters, Activity.class),
                        (PreferenceStore) get(scope, PreferenceStore.class));
            case 15:
                return new LanguageAdapter((Activity) parameter(parameters, Activity.class),
                        (PreferenceStore) get(scope, PreferenceStore.class));
            case 16:
                return new HistoryViewModel((ResultsRepository) get(scope, ResultsRepository.class));
            case 17:
                return new SpeedTestViewModel((ResultsRepository) get(scope, ResultsRepository.class),
                        (PreferenceStore) get(scope, PreferenceStore.class), (NetworkRepository) get(scope, NetworkRepository.class));
            case 18:
                // WifiDetailsRepository resolves through id 24, the default branch, which
                // RepositoryModule registers.
                return new WifiDetailsViewModel((WifiDetailsRepository) get(scope, WifiDetailsRepository.class));
            case 19:
                return new WifiListViewModel((WifiListRepository) get(scope, WifiListRepository.class));
            case 20:
                return new DeviceScanViewModel((DeviceScanRepository) get(scope, DeviceScanRepository.class),
                        (NetworkInfoProvider) get(scope, NetworkInfoProvider.class));
            case 21:
                return new PasswordViewModel((PasswordRepository) get(scope, PasswordRepository.class));
            case 22:
                return new PingViewModel((NetworkRepository) get(scope, NetworkRepository.class));
            // This needs PreferenceStore, which this block never builds, so it must come from
            // another module.
            case 23:
                return new PremiumManager((PreferenceStore) get(scope, PreferenceStore.class));
            // Every id outside 0 to 23, including 24, lands here and builds a
            // WifiDetailsRepository.
            default:
                return new WifiDetailsRepository((WifiEnvironment) get(scope, WifiEnvironment.class));
        }
    }
}
