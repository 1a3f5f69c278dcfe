/*
 * Builds and hands out the app's dependency graph with Dagger and Hilt, in three nested levels.
 * The levels are this application-wide component, a retained component per
 * ServiceComponentBuilder.build(), and activity and fragment components inside it.
 * Application-wide objects are created once on first request through double-checked locking over
 * volatile fields, then reused. These include the Room database, shared preferences, OkHttp
 * client, Retrofit instance, user repository and tracker. Activity-level repositories and use
 * cases are rebuilt on each request through numbered SwitchingProvider ids. The view model
 * factories they feed are found by view model class name in a map that HiltViewModelFactory
 * consults.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import com.renlelin.polaris.app.MainActivity;
import com.renlelin.polaris.app.PolarisApplication;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.account.AccountArgsMapper;
import com.renlelin.polaris.account.AccountFragment;
import app.account.AccountViewModelFactory;
import app.analytics.FirebaseAnalyticsTracker;
import app.data.AppDataRepository;
import com.renlelin.polaris.app.data.AppDatabase;
import app.storage.prefs.PreferencesStore;
import com.renlelin.polaris.app.data.remote.VersionApiService;
import app.data.remote.version.VersionRemoteDataSource;
import com.renlelin.polaris.app.data.remote.device.DeviceApiService;
import app.data.remote.device.DeviceRemoteDataSource;
import app.domain.usecase.GetEmailUseCase;
import app.domain.usecase.GetTermsAndConditionsUseCase;
import app.domain.usecase.GetUrlsUseCase;
import app.domain.usecase.GetVersionUseCase;
import app.domain.onesignal.UpdateOneSignalIdUseCase;
import com.renlelin.polaris.auth.AuthenticationActivity;
import app.auth.data.AuthRepository;
import app.auth.data.local.LocalAuthDataSource;
import app.auth.remote.AuthRemoteSource;
import com.renlelin.polaris.auth.data.remote.AuthWebService;
import com.renlelin.polaris.auth.ui.login.LoginFragment;
import app.auth.login.LoginViewModelFactory;
import com.renlelin.polaris.auth.ui.password.ForgetPasswordFragment;
import auth.forgetpassword.login.ForgetPasswordViewModelFactory;
import com.renlelin.polaris.auth.ui.signup.SignupFragment;
import auth.signup.coroutines.SignupViewModelFactory;
import com.renlelin.polaris.auth.ui.splash.SplashFragment;
import com.renlelin.polaris.billing.BillingActivity;
import billing.packages.repository.PackageRepository;
import app.billing.period.PackagePeriodHolder;
import app.billing.period.PackagePeriodValueFactory;
import com.renlelin.polaris.billing.data.remote.invoice.InvoiceApiService;
import billing.invoice.datasource.InvoiceOnlineDataSource;
import com.renlelin.polaris.billing.data.remote.packages.PackageApiService;
import billing.packages.datasource.PackageOnlineDataSource;
import app.billing.invoice.CreateInvoiceUseCase;
import app.billing.invoice.GetPackageUseCase;
import app.billing.invoice.GetTrialDaysUseCase;
import com.renlelin.polaris.billing.presentation.BillingFragment;
import app.billing.presentation.BillingPresentationMapper;
import app.billing.presentation.BillingViewModelFactory;
import app.billing.presentation.detail.SubscriptionDetailItems;
import app.update.result.ConfigDataRepository;
import app.update.result.ConfigRequestDtoMapper;
import app.update.result.ConfigEntityMapper;
import com.renlelin.polaris.config.data.remote.ConfigApiService;
import config.remote.ConfigRemoteDataSource;
import app.update.model.CheckVersionUseCase;
import app.network.NetworkMonitor;
import app.data.network.AuthInterceptor;
import com.renlelin.polaris.core.network.HeaderInterceptors;
import app.di.AppModule;
import app.data.network.ServerHistoryMigration;
import app.data.network.TokenAuthenticator;
import app.security.storage.SecureStorage;
import app.data.local.GetSavedLocalDataUseCase;
import app.home.ErrorMapper;
import com.renlelin.polaris.home.presentation.HomeFragment;
import app.home.HomeViewModelFactory;
import app.vpn.ui.model.ServerMapper;
import app.vpn.ui.viewmodel.ViewModelFactory;
import com.renlelin.polaris.language.LanguageFragment;
import app.data.news.NewsDtoMapper;
import app.data.news.entity.GetLastNewsUseCase;
import app.data.news.dao.NewsDatabaseHolder;
import app.data.news.helper.NewsDaoHelper;
import app.data.news.NewsDataRepository;
import app.server.data.ServerDataHolder;
import app.server.data.ServerDtoMapper;
import app.server.data.ServerRepository;
import app.server.cache.ServerLocalDataSource;
import app.server.cache.ServerPreferences;
import app.server.cache.db.ServerTableMapper;
import com.renlelin.polaris.server.data.remote.ServerApiService;
import server.remote.ServerRemoteDataSource;
import app.server.openvpn.GetOpenVpnServerUseCase;
import app.server.openvpn.config.GetOpenVpnConfigUseCase;
import app.server.openvpn.connected.UpdateLastConnectedUseCase;
import app.server.openvpn.smart.GetSmartServerUseCase;
import app.server.openvpn.update.UpdateSelectedServerUseCase;
import app.server.presentation.ServerItemMapper;
import com.renlelin.polaris.server.presentation.ServerListFragment;
import app.server.presentation.ServerListViewModelFactory;
import com.renlelin.polaris.setting.SettingFragment;
import app.setting.autoconnect.domain.GetAutoConnectUseCase;
import app.setting.autoconnect.domain.SetAutoConnectUseCase;
import com.renlelin.polaris.setting.auto.presentation.AutoConnectFragment;
import app.setting.autoconnect.presentation.AutoConnectViewModelFactory;
import com.renlelin.polaris.splash.SplashActivity;
import app.tools.links.ToolsLinksHolder;
import app.tools.links.model.LinksDataHolder;
import com.renlelin.polaris.tools.presentation.ToolsFragment;
import com.renlelin.polaris.tools.presentation.ToolsIpAddressWebViewFragment;
import com.renlelin.polaris.tools.presentation.ToolsPasswordGeneratorWebViewFragment;
import app.tools.presentation.ToolsViewModelFactory;
import com.renlelin.polaris.tools.presentation.ToolsWebViewFragment;
import com.renlelin.polaris.user.UserManager;
import app.user.data.UserLocalDataSource;
import app.user.data.UserRemoteDataSource;
import app.user.data.UserRepository;
import com.renlelin.polaris.user.data.UserWebService;
import com.renlelin.polaris.user.data.mapper.UserDtoEntityMapper;
import app.user.domain.CheckUserHasActivePackageUseCase;
import app.user.domain.GetUserCredentialUseCase;
import app.user.domain.GetUserUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.migration.Migration;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * One instance owns every application-scoped cache below. The retained, activity and fragment
 * components are non-static inner classes, so they reach those caches through AppComponent.this
 * and share them across all activities.
 */
public final class AppComponent extends BaseApplicationComponent {

    /**
     * Provider fields stay null until first asked for, then hold one RetainedProvider.
     * cacheProvider is filled by SwitchingProvider case 34 with id 2, authStoreProvider by
     * provideAuthStoreProvider with id 0, appConfigProvider by provideAppConfigProvider with id 1.
     * They are written without a lock, so two racing threads may each create a provider. Providers
     * with the same id resolve to the same scoped instance, so either one can be kept.
     */
    public volatile Provider<ToolsLinksHolder> cacheProvider;
    public volatile Provider<UserManager> authStoreProvider;
    public volatile Provider<FirebaseAnalyticsTracker> appConfigProvider;
    // Each cache holds a MemoizedSentinel until first use, then the scoped instance.
    public volatile Object cacheInstance = new MemoizedSentinel();
    /**
     * Each field pairs with one provide method: authStoreCache with provideAuthStore,
     * tokenStoreCache with provideTokenStore, settingsStoreCache with provideUserLocalDataSource,
     * dataRepositoryCache with provideDataRepository. Each sentinel is a distinct object and also
     * serves as the lock for its own first construction, so threads building different objects
     * never wait on each other.
     */
    public volatile Object authStoreCache = new MemoizedSentinel();
    public volatile Object localStorageCache = new MemoizedSentinel();
    /**
     * versionApiServiceCache, deviceApiServiceCache and configApiServiceCache are filled from
     * inside the activity component, by provideAppDataRepository and SwitchingProvider case 32.
     * They live here so each of those Retrofit service proxies is created once and survives across
     * activities.
     */
    public volatile Object versionApiServiceCache = new MemoizedSentinel();
    public volatile Object cacheStorageCache = new MemoizedSentinel();
    public volatile Object deviceApiServiceCache = new MemoizedSentinel();
    public volatile Object configApiServiceCache = new MemoizedSentinel();
    public volatile Object migrationsCache = new MemoizedSentinel();
    public volatile Object databaseCache = new MemoizedSentinel();
    public volatile Object dataRepositoryCache = new MemoizedSentinel();
    public volatile Object settingsStoreCache = new MemoizedSentinel();
    public volatile Object loggingInterceptorCache = new MemoizedSentinel();
    public volatile Object headerInterceptorCache = new MemoizedSentinel();
    public volatile Object sessionInterceptorCache = new MemoizedSentinel();
    public volatile Object tokenAuthenticatorCache = new MemoizedSentinel();
    public volatile Object okHttpClientCache = new MemoizedSentinel();
    /**
     * Holds the fixed base address string once provideRetrofit first runs; only provideRetrofit
     * reads or writes it.
     */
    public volatile Object baseUrlCache = new MemoizedSentinel();
    public volatile Object retrofitCache = new MemoizedSentinel();
    public volatile Object userWebServiceCache = new MemoizedSentinel();
    public volatile Object userDataSourceCache = new MemoizedSentinel();
    public volatile Object tokenStoreCache = new MemoizedSentinel();
    public volatile Object sharedPreferencesCache = new MemoizedSentinel();
    /**
     * Holds the fixed preferences file name once provideSharedPreferences first resolves it; only
     * that method reads or writes it.
     */
    public volatile Object prefsName = new MemoizedSentinel();
    public volatile Object appConfigInstance = new MemoizedSentinel();
    /**
     * Source of the application Context for the database, preferences, secure storage, network
     * monitor and the Application cast in the view model factory code; set once in the constructor
     * and never replaced.
     */
    public final ApplicationContextModule applicationModule;

    /**
     * Only stores the module; nothing is built until a provide method, an inject call or a
     * provider's get() first asks for it.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationModule = applicationContextModule;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ServiceComponentBuilder();
    }

    @Override
    public void inject(PolarisApplication polarisApplication) {

        polarisApplication.analyticsTracker = provideAppConfig();
    }

    /**
     * Double-checked locking. The first volatile read skips the lock once the field holds the
     * database. Otherwise the thread locks the sentinel it read and rereads the field, so a
     * waiting thread sees the stored database and does not build another. Example: threads A and B
     * both read the sentinel; A enters the lock, builds and stores the database. B then enters,
     * rereads, finds an AppDatabase and returns it.
     */
    public final AppDatabase provideDatabase() {
        Object obj = this.databaseCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.databaseCache;
                if (obj instanceof MemoizedSentinel) {
                    // provideMigrations runs while this lock is held but takes its own sentinel
                    // lock, so the database is always opened with the one cached
                    // ServerHistoryMigration.
                    obj = AppModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule), provideMigrations());
                    // DoubleCheck.reentrantCheck throws IllegalStateException if the field was
                    // already set to a different object while this construction ran. That can only
                    // happen when building the object recursively asked for the same binding.
                    DoubleCheck.reentrantCheck(this.databaseCache, obj);
                    this.databaseCache = obj;
                }
            }
        }
        return (AppDatabase) obj;
    }

    /**
     * Supplies the single Room Migration, constructed with the arguments 1 and 2 and cached. Only
     * provideDatabase uses it, so adding a migration means changing both this method and what
     * provideDatabase passes to AppModule.
     */
    public final Migration provideMigrations() {
        Object obj = this.migrationsCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.migrationsCache;
                if (obj instanceof MemoizedSentinel) {
                    obj = new ServerHistoryMigration(1, 2);
                    // checkNotNullFromProvides throws NullPointerException on a null value, so a
                    // null never reaches the cache and the sentinel stays in place.
                    Preconditions.checkNotNullFromProvides(obj);
                    DoubleCheck.reentrantCheck(this.migrationsCache, obj);
                    this.migrationsCache = obj;
                }
            }
        }
        return (Migration) obj;
    }

    /**
     * Creates the tracker once per AppComponent. The application object, SettingFragment and every
     * view model factory that takes the id-1 provider all end up with this single instance.
     */
    public final FirebaseAnalyticsTracker provideAppConfig() {
        Object obj = this.appConfigInstance;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.appConfigInstance;
                if (obj instanceof MemoizedSentinel) {
                    obj = new FirebaseAnalyticsTracker();
                    DoubleCheck.reentrantCheck(this.appConfigInstance, obj);
                    this.appConfigInstance = obj;
                }
            }
        }
        return (FirebaseAnalyticsTracker) obj;
    }

    /**
     * Needs no inputs, so build() can be called as soon as the builder exists.
     */
    public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
        public ServiceComponentBuilder() {
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ServiceComponentImpl();
        }
    }

    // Application-scoped provider that resolves its binding by id on every get().
    public final class RetainedProvider<T> implements Provider<T> {

        /**
         * Ids map to bindings: 0 is the user manager, 1 the tracker, 2 the tools links holder.
         * Each call goes through the scoped method, so repeated get() calls return the same
         * object. An unknown id fails with an AssertionError carrying that id; for example, new
         * RetainedProvider<>(3).get() throws.
         */
        @Override
        public T get() {

            switch (this.switchingProvider) {
                case 0: {
                    return (T) provideAuthStore(AppComponent.this);
                }

                case 1: {
                    return (T) provideAppConfig();
                }

                case 2: {
                    return (T) provideCache(AppComponent.this);
                }

                default:
                    throw new AssertionError(this.switchingProvider);
            }
        }

        /**
         * Fixed at construction; decides which branch get() takes for the life of the provider.
         */
        public final int switchingProvider;

        public RetainedProvider(int switchingProvider) {
            this.switchingProvider = switchingProvider;
        }
    }

    /**
     * Opens the preferences once and shares them. UserLocalDataSource, PreferencesStore,
     * LocalAuthDataSource and ServerPreferences all wrap this same instance, so anything written
     * through one wrapper is in the same store the others read.
     */
    public final SharedPreferences provideSharedPreferences() {
        Object obj = this.sharedPreferencesCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.sharedPreferencesCache;
                if (obj instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule);
                    // The name has its own cache and sentinel lock. Only this method takes that
                    // lock, and always while already holding the preferences lock.
                    Object name = this.prefsName;
                    if (name instanceof MemoizedSentinel) {
                        synchronized (name) {
                            name = this.prefsName;
                            if (name instanceof MemoizedSentinel) {
                                name = "apps-pref";
                                Preconditions.checkNotNullFromProvides("apps-pref");
                                DoubleCheck.reentrantCheck(this.prefsName, "apps-pref");
                                this.prefsName = "apps-pref";
                            }
                        }
                    }
                    // AppModule.provideSharedPreferences receives the application Context and the
                    // cached name; which preferences it opens with them is decided there.
                    obj = AppModule.provideSharedPreferences(context, (String) name);
                    DoubleCheck.reentrantCheck(this.sharedPreferencesCache, obj);
                    this.sharedPreferencesCache = obj;
                }
            }
        }
        return (SharedPreferences) obj;
    }

    /**
     * Static bridges let inner classes reach the private provide methods (provideCache,
     * provideAuthStore, provideLocalStorage) through an explicit component argument; each simply
     * forwards to the scoped method.
     */
    public static ToolsLinksHolder provideCache(AppComponent appComponent) {
        return appComponent.provideCache();
    }

    /**
     * Creates the id-1 RetainedProvider on the first call and keeps it in appConfigProvider, so
     * every view model factory receives the same provider object. The tracker itself is not built
     * until some get() runs.
     */
    public static Provider<FirebaseAnalyticsTracker> provideAppConfigProvider(AppComponent appComponent) {
        Provider<FirebaseAnalyticsTracker> result = appComponent.appConfigProvider;
        if (result == null) {
            result = appComponent.new RetainedProvider<>(1);
            appComponent.appConfigProvider = result;
        }
        return result;
    }

    /**
     * An HttpLoggingInterceptor set to Level.NONE, so it sits in the shared client but records
     * nothing. Raising the level here would log traffic for every request made through Retrofit in
     * this class.
     */
    public final Interceptor provideLoggingInterceptor() {
        Object obj = this.loggingInterceptorCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.loggingInterceptorCache;
                if (obj instanceof MemoizedSentinel) {
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                    obj = httpLoggingInterceptor;
                    httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                    Preconditions.checkNotNullFromProvides(obj);
                    DoubleCheck.reentrantCheck(this.loggingInterceptorCache, obj);
                    this.loggingInterceptorCache = obj;
                }
            }
        }
        return (Interceptor) obj;
    }

    /**
     * The interceptor gets the user manager wrapped in DoubleCheck.lazy, which breaks a
     * construction cycle. UserManager needs UserRepository, which needs UserRemoteDataSource, then
     * UserWebService and Retrofit. Retrofit needs this OkHttpClient, and the client needs this
     * interceptor. With the Lazy, the manager is resolved only on its first get(), after the
     * client already exists.
     */
    public final Interceptor provideSessionInterceptor() {
        Object obj = this.sessionInterceptorCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.sessionInterceptorCache;
                if (obj instanceof MemoizedSentinel) {
                    // The Lazy wraps the id-0 RetainedProvider and calls it at most once, then
                    // keeps the result. provideAuthStore is itself scoped, so this is the same
                    // UserManager that MainActivity and HomeFragment receive.
                    Lazy<UserManager> userManager = DoubleCheck.lazy(provideAuthStoreProvider());
                    AuthInterceptor authInterceptor = new AuthInterceptor(userManager);
                    Preconditions.checkNotNullFromProvides(authInterceptor);
                    DoubleCheck.reentrantCheck(this.sessionInterceptorCache, authInterceptor);
                    this.sessionInterceptorCache = authInterceptor;
                    obj = authInterceptor;
                }
            }
        }
        return (Interceptor) obj;
    }

    /**
     * Built like the session interceptor, with its own Lazy over the same user manager provider
     * and for the same cycle reason. It is passed to AppModule.provideOkHttpClient as the client's
     * Authenticator.
     */
    public final Authenticator provideTokenAuthenticator() {
        Object obj = this.tokenAuthenticatorCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.tokenAuthenticatorCache;
                if (obj instanceof MemoizedSentinel) {
                    Lazy<UserManager> userManager = DoubleCheck.lazy(provideAuthStoreProvider());
                    TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(userManager);
                    Preconditions.checkNotNullFromProvides(tokenAuthenticator);
                    DoubleCheck.reentrantCheck(this.tokenAuthenticatorCache, tokenAuthenticator);
                    this.tokenAuthenticatorCache = tokenAuthenticator;
                    obj = tokenAuthenticator;
                }
            }
        }
        return (Authenticator) obj;
    }

    /**
     * Creates one SecureStorage over the application Context. In this class it feeds only
     * UserRepository.
     */
    public final SecureStorage provideTokenStore() {

        Object obj = this.tokenStoreCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.tokenStoreCache;

                if (obj instanceof MemoizedSentinel) {

                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);

                    obj = new SecureStorage(context);

                    DoubleCheck.reentrantCheck(this.tokenStoreCache, obj);

                    this.tokenStoreCache = obj;
                }
            }
        }

        return (SecureStorage) obj;
    }

    public static UserManager provideAuthStore(AppComponent appComponent) {
        return appComponent.provideAuthStore();
    }

    /**
     * MainActivity, HomeFragment, SignupFragment, LoginFragment and ForgetPasswordFragment all
     * receive the single NetworkMonitor through this bridge.
     */
    public static NetworkMonitor provideLocalStorage(AppComponent appComponent) {
        return appComponent.provideLocalStorage();
    }

    /**
     * Cached in settingsStoreCache. It wraps the shared preferences and is passed only to
     * UserRepository.
     */
    public final UserLocalDataSource provideUserLocalDataSource() {

        Object obj = this.settingsStoreCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.settingsStoreCache;

                if (obj instanceof MemoizedSentinel) {

                    obj = new UserLocalDataSource(
                            AppComponent.this.provideSharedPreferences()
                    );

                    DoubleCheck.reentrantCheck(this.settingsStoreCache, obj);

                    this.settingsStoreCache = obj;
                }
            }
        }

        return (UserLocalDataSource) obj;
    }

    /**
     * Caches the id-0 provider. It is handed to the billing, login, signup and app splash
     * factories, and wrapped in a Lazy by the session interceptor and token authenticator.
     */
    public final Provider<UserManager> provideAuthStoreProvider() {
        Provider<UserManager> result = this.authStoreProvider;
        if (result == null) {
            result = new RetainedProvider<>(0);
            this.authStoreProvider = result;
        }
        return result;
    }

    /**
     * The first call here runs provideUserWebService, which in turn builds Retrofit and the OkHttp
     * client if they are not yet cached. The user data source is therefore often the object that
     * first creates the network stack.
     */
    public final UserRemoteDataSource provideUserDataSource() {

        Object obj = this.userDataSourceCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.userDataSourceCache;

                if (obj instanceof MemoizedSentinel) {

                    obj = new UserRemoteDataSource(provideUserWebService());

                    DoubleCheck.reentrantCheck(this.userDataSourceCache, obj);

                    this.userDataSourceCache = obj;
                }
            }
        }

        return (UserRemoteDataSource) obj;
    }

    /**
     * Assembles UserRepository from six parts. The mapper and the two database wrappers are
     * created inline and live only inside this repository. The preferences, web service, secure
     * storage and database behind them are the shared cached instances. Both database wrappers get
     * the same AppDatabase, because the second provideDatabase call returns the cached one.
     */
    public final UserRepository provideDataRepository() {

        Object obj = this.dataRepositoryCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.dataRepositoryCache;

                if (obj instanceof MemoizedSentinel) {

                    obj = new UserRepository(
                            provideUserLocalDataSource(),
                            provideUserDataSource(),
                            provideTokenStore(),
                            new UserDtoEntityMapper(),
                            new ServerLocalDataSource(provideDatabase()),
                            new NewsDatabaseHolder(provideDatabase())
                    );

                    DoubleCheck.reentrantCheck(this.dataRepositoryCache, obj);

                    this.dataRepositoryCache = obj;
                }
            }
        }

        return (UserRepository) obj;
    }

    /**
     * Builds a ToolsLinksHolder around a single LinksDataHolder. The inner object has its own
     * cache and lock, taken inside the outer lock. Only this method touches cacheStorageCache, so
     * both objects are created together on the first call.
     */
    private ToolsLinksHolder provideCache() {

        Object obj = this.cacheInstance;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.cacheInstance;

                if (obj instanceof MemoizedSentinel) {

                    Object storageObj = this.cacheStorageCache;

                    if (storageObj instanceof MemoizedSentinel) {

                        synchronized (storageObj) {

                            storageObj = this.cacheStorageCache;

                            if (storageObj instanceof MemoizedSentinel) {

                                storageObj = new LinksDataHolder();

                                DoubleCheck.reentrantCheck(this.cacheStorageCache, storageObj);

                                this.cacheStorageCache = storageObj;
                            }
                        }
                    }

                    LinksDataHolder holder = (LinksDataHolder) storageObj;

                    obj = new ToolsLinksHolder(holder);

                    DoubleCheck.reentrantCheck(this.cacheInstance, obj);

                    this.cacheInstance = obj;
                }
            }
        }

        return (ToolsLinksHolder) obj;
    }

    /**
     * First use runs the longest chain in the class: UserRepository, then UserRemoteDataSource,
     * UserWebService, Retrofit and OkHttpClient. The client's interceptor and authenticator hold
     * only a Lazy to this manager, so building them here does not loop back into this method.
     */
    private UserManager provideAuthStore() {

        Object obj = this.authStoreCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.authStoreCache;

                if (obj instanceof MemoizedSentinel) {

                    obj = new UserManager(provideDataRepository());

                    DoubleCheck.reentrantCheck(this.authStoreCache, obj);

                    this.authStoreCache = obj;
                }
            }
        }
        return (UserManager) obj;

    }

    /**
     * Builds one NetworkMonitor from the application Context and shares it with every activity and
     * fragment that asks.
     */
    private NetworkMonitor provideLocalStorage() {

        Object obj = this.localStorageCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.localStorageCache;

                if (obj instanceof MemoizedSentinel) {

                    obj = new NetworkMonitor(
                            ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule)
                    );

                    DoubleCheck.reentrantCheck(this.localStorageCache, obj);

                    this.localStorageCache = obj;
                }
            }
        }
        return (NetworkMonitor) obj;
    }


    /**
     * Collects four parts for AppModule.provideOkHttpClient: the logging interceptor, the shared
     * header interceptor, the session interceptor and the token authenticator. How they are
     * attached to the client is decided inside that method.
     */
    public final OkHttpClient provideOkHttpClient() {

        Object obj = this.okHttpClientCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.okHttpClientCache;

                if (obj instanceof MemoizedSentinel) {

                    Interceptor loggingInterceptor = provideLoggingInterceptor();

                    Object headerObj = this.headerInterceptorCache;

                    if (headerObj instanceof MemoizedSentinel) {

                        synchronized (headerObj) {

                            headerObj = this.headerInterceptorCache;

                            if (headerObj instanceof MemoizedSentinel) {

                                // HeaderInterceptors.INSTANCE is one static object, so the cache
                                // stores that object rather than creating a new interceptor.
                                headerObj = HeaderInterceptors.INSTANCE;

                                Preconditions.checkNotNullFromProvides(headerObj);

                                DoubleCheck.reentrantCheck(this.headerInterceptorCache, headerObj);

                                this.headerInterceptorCache = headerObj;
                            }
                        }
                    }

                    obj = AppModule.provideOkHttpClient(

                            loggingInterceptor,

                            (Interceptor) headerObj,

                            provideSessionInterceptor(),

                            provideTokenAuthenticator()

                    );

                    DoubleCheck.reentrantCheck(this.okHttpClientCache, obj);

                    this.okHttpClientCache = obj;
                }
            }
        }

        return (OkHttpClient) obj;
    }

    /**
     * Every Retrofit service in this class comes from this one instance. They all share the
     * client, its interceptors and the fixed base address kept in baseUrlCache.
     */
    public final Retrofit provideRetrofit() {

        Object obj = this.retrofitCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.retrofitCache;

                if (obj instanceof MemoizedSentinel) {

                    OkHttpClient okHttpClient = provideOkHttpClient();

                    Object baseUrlObj = this.baseUrlCache;

                    if (baseUrlObj instanceof MemoizedSentinel) {

                        synchronized (baseUrlObj) {

                            baseUrlObj = this.baseUrlCache;

                            if (baseUrlObj instanceof MemoizedSentinel) {

                                baseUrlObj = "https://api.service.example/";

                                Preconditions.checkNotNullFromProvides("https://api.service.example/");

                                DoubleCheck.reentrantCheck(this.baseUrlCache, "https://api.service.example/");

                                this.baseUrlCache = "https://api.service.example/";
                            }
                        }
                    }

                    String baseUrl = (String) baseUrlObj;

                    // AppModule.provideRetrofit combines the cached client and base address; the
                    // rest of the Retrofit setup is chosen there.
                    obj = AppModule.provideRetrofit(okHttpClient, baseUrl);

                    DoubleCheck.reentrantCheck(this.retrofitCache, obj);

                    this.retrofitCache = obj;
                }
            }
        }

        return (Retrofit) obj;
    }


    /**
     * retrofit.create returns a proxy for the interface, and this one is cached. The package,
     * invoice, server and auth services are instead created anew on each request.
     */
    public final UserWebService provideUserWebService() {

        Object obj = this.userWebServiceCache;

        if (obj instanceof MemoizedSentinel) {

            synchronized (obj) {

                obj = this.userWebServiceCache;

                if (obj instanceof MemoizedSentinel) {

                    Retrofit retrofit = provideRetrofit();

                    Object service =
                            retrofit.create(UserWebService.class);

                    obj = (UserWebService) service;

                    Preconditions.checkNotNullFromProvides(obj);

                    DoubleCheck.reentrantCheck(this.userWebServiceCache, obj);

                    this.userWebServiceCache = obj;
                }
            }
        }

        return (UserWebService) obj;
    }

    /**
     * One per retained component. It holds only the lifecycle cache and hands out activity
     * builders, each of which builds a fresh ActivityComponentImpl.
     */
    public final class ServiceComponentImpl extends BaseServiceComponent {

        public volatile Object lifecycleInstance = new MemoizedSentinel();

        public ServiceComponentImpl() {
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        /**
         * The lifecycle object comes from the Hilt factory on the first call, with the same
         * double-checked caching. It is returned unchanged afterwards, so every activity under
         * this retained component shares it.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object obj = this.lifecycleInstance;
            if (obj instanceof MemoizedSentinel) {
                synchronized (obj) {
                    obj = this.lifecycleInstance;
                    if (obj instanceof MemoizedSentinel) {
                        obj = ((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create()).get();
                        DoubleCheck.reentrantCheck(this.lifecycleInstance, obj);
                        this.lifecycleInstance = obj;
                    }
                }
            }
            return (ActivityRetainedLifecycle) obj;
        }

        /**
         * Holds the activity and the activity-level provider fields. The providers are cached per
         * activity component, but the objects they return are new on every get(), except where a
         * get() reaches an AppComponent cache.
         */
        public final class ActivityComponentImpl extends BaseActivityComponent {

            /**
             * getActivityViewModelFactories casts this to ComponentActivity, so an activity that
             * does not extend ComponentActivity would fail there with ClassCastException.
             */
            public final Activity activity;

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * SplashActivity, BillingActivity and AuthenticationActivity get no fields set here.
             * Their view models come through the factory map from provideViewModelFactories().
             */
            @Override
            public void injectSplashActivity(SplashActivity splashActivity) {

            }

            @Override
            public void injectBillingActivity(BillingActivity billingActivity) {

            }

            /**
             * Both fields receive application-wide instances: the same UserManager and
             * NetworkMonitor objects that HomeFragment gets.
             */
            @Override
            public void inject(MainActivity mainActivity) {
                mainActivity.userManager = AppComponent.provideAuthStore(AppComponent.this);
                mainActivity.networkConnectionCompat = AppComponent.provideLocalStorage(AppComponent.this);
            }

            @Override
            public void inject(AuthenticationActivity authenticationActivity) {

            }

            /**
             * Each call returns a new builder; fragment(...) must be called on it before build().
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }

            /**
             * Passes an empty key set and this activity's factory set. The fragment factory set is
             * empty because no fragment is involved at this level.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationModule).getApplicationContext(),
                        Collections.<String>emptySet(), null, getActivityViewModelFactories(), Collections.<ViewModelProvider.Factory>emptySet());
            }

            /**
             * Builds a new single-entry set on every call. HiltViewModelFactory looks up a
             * requested view model by class name in the map from provideViewModelFactories. Names
             * not in the map fall back to the SavedStateViewModelFactory passed as its delegate.
             */
            public Set<ViewModelProvider.Factory> getActivityViewModelFactories() {
                Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationModule).getApplicationContext();
                Preconditions.checkNotNullFromProvides(application);
                Map vmFactories = provideViewModelFactories();
                ComponentActivity componentActivity = (ComponentActivity) activity;
                // The intent's extras become the default arguments of the saved state handle. With
                // no intent, null is passed and the handle starts with no defaults.
                Bundle extras = activity.getIntent() != null
                        ? activity.getIntent().getExtras()
                        : null;
                SavedStateViewModelFactory handle = new SavedStateViewModelFactory(application, componentActivity, extras);
                return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, handle, vmFactories));
            }

            /**
             * Not cached: each call builds a new AppDataRepository from eight parts. The version
             * and device services, tools links holder, database and preferences inside it are
             * shared application instances. Every use case backed by it (ids 4, 5, 10, 11, 18, 24,
             * 29, 35 and 36) therefore gets its own repository object.
             */
            public final AppDataRepository provideAppDataRepository() {
                AppComponent component = AppComponent.this;
                // The version service cache lives on AppComponent and locks on its own sentinel,
                // so only the first call across all activities runs retrofit.create for it.
                Object versionObj = component.versionApiServiceCache;
                if (versionObj instanceof MemoizedSentinel) {
                    synchronized (versionObj) {
                        versionObj = component.versionApiServiceCache;
                        if (versionObj instanceof MemoizedSentinel) {
                            Retrofit retrofit = component.provideRetrofit();
                            Object service = retrofit.create(VersionApiService.class);
                            versionObj = (VersionApiService) service;
                            Preconditions.checkNotNullFromProvides(versionObj);
                            DoubleCheck.reentrantCheck(component.versionApiServiceCache, versionObj);
                            component.versionApiServiceCache = versionObj;
                        }
                    }
                }
                VersionApiService versionApiService = (VersionApiService) versionObj;
                VersionRemoteDataSource versionRemoteDataSource = new VersionRemoteDataSource(versionApiService);
                ToolsLinksHolder toolsLinksHolder = AppComponent.provideCache(AppComponent.this);
                NewsDtoMapper newsDtoMapper = new NewsDtoMapper();
                AppDatabase database = AppComponent.this.provideDatabase();
                NewsDatabaseHolder newsDatabaseHolder = new NewsDatabaseHolder(database);
                NewsDaoHelper newsDaoHelper = new NewsDaoHelper();
                // provideSharedPreferences is called again a few steps below, and both calls
                // return the cached instance. PreferencesStore and LocalAuthDataSource therefore
                // wrap the same preferences.
                SharedPreferences preferences = AppComponent.this.provideSharedPreferences();
                PreferencesStore preferencesStore = new PreferencesStore(preferences);
                AppComponent component1 = AppComponent.this;
                // The device service uses the same application-level caching as the version
                // service, with its own field and lock.
                Object deviceObj = component1.deviceApiServiceCache;
                if (deviceObj instanceof MemoizedSentinel) {
                    synchronized (deviceObj) {
                        deviceObj = component1.deviceApiServiceCache;
                        if (deviceObj instanceof MemoizedSentinel) {
                            Retrofit retrofit = component1.provideRetrofit();
                            Object service = retrofit.create(DeviceApiService.class);
                            deviceObj = (DeviceApiService) service;
                            Preconditions.checkNotNullFromProvides(deviceObj);
                            DoubleCheck.reentrantCheck(component1.deviceApiServiceCache, deviceObj);
                            component1.deviceApiServiceCache = deviceObj;
                        }
                    }
                }
                DeviceApiService deviceApiService = (DeviceApiService) deviceObj;
                DeviceRemoteDataSource deviceRemoteDataSource = new DeviceRemoteDataSource(deviceApiService);
                SharedPreferences authPreferences = AppComponent.this.provideSharedPreferences();
                LocalAuthDataSource localAuthDataSource = new LocalAuthDataSource(authPreferences);
                return new AppDataRepository(versionRemoteDataSource, toolsLinksHolder, newsDtoMapper, newsDatabaseHolder,
                        newsDaoHelper, preferencesStore, deviceRemoteDataSource, localAuthDataSource);
            }

            /**
             * Id 15 builds a new AuthRepository on each get(). The provider object itself is
             * shared by the forget password, login and signup factories.
             */
            public final Provider<AuthRepository> authLocalProvider() {
                Provider<AuthRepository> result = authLocalProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(15);
                    authLocalProvider = result;
                }
                return result;
            }

            /**
             * Id 12; the one provider object is shared by the billing, home, login, signup and
             * server list factories.
             */
            public final Provider<GetOpenVpnServerUseCase> serverRepositoryProvider() {
                Provider<GetOpenVpnServerUseCase> result = serverRepositoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(12);
                    serverRepositoryProvider = result;
                }
                return result;
            }

            /**
             * Id 11; the one provider object is shared by the billing, login, signup and both
             * splash factories.
             */
            public final Provider<GetVersionUseCase> deviceRepositoryProvider() {
                Provider<GetVersionUseCase> result = deviceRepositoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(11);
                    deviceRepositoryProvider = result;
                }
                return result;
            }

            /**
             * Builds a fresh 12-entry map on every call, keyed by fully qualified view model class
             * name. The values are the cached providers, so the map is new but its providers are
             * not. Two keys end in SplashViewModel but differ in package, mapping to ids 30 and
             * 31. Renaming or moving a view model class means updating its key, or the lookup
             * falls through to the delegate factory.
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> provideViewModelFactories() {
                MapBuilder builder = MapBuilder.newMapBuilder(12);
                builder.put("com.renlelin.polaris.account.AccountViewModel", dataSourceFactoryProvider());
                builder.put("com.renlelin.polaris.setting.auto.presentation.AutoConnectViewModel", storageProvider());
                builder.put("com.renlelin.polaris.billing.presentation.BillingViewModel", billingRepositoryProvider());
                builder.put("com.renlelin.polaris.auth.ui.password.ForgetPasswordViewModel",
                        forgetPasswordRepositoryProvider());
                builder.put("com.renlelin.polaris.home.presentation.HomeViewModel", homeViewModelProvider());
                builder.put("com.renlelin.polaris.auth.ui.login.LoginViewModel", loginViewModelProvider());
                builder.put("com.renlelin.polaris.server.presentation.ServerListViewModel",
                        serverListViewModelProvider());
                builder.put("com.renlelin.polaris.auth.ui.signup.SignupViewModel", signupViewModelProvider());
                builder.put("com.renlelin.polaris.auth.ui.splash.SplashViewModel", splashViewModelProvider());
                builder.put("com.renlelin.polaris.splash.SplashViewModel", appSplashViewModelProvider());
                builder.put("com.renlelin.polaris.tools.presentation.ToolsViewModel", toolsViewModelProvider());
                builder.put("com.renlelin.polaris.home.presentation.vpn.VpnViewModel",
                        vpnViewModelProvider());
                return builder.build();
            }

            /**
             * Not cached: each call creates new package and invoice service proxies, new data
             * sources and a new period holder. provideRetrofit is called twice but returns the
             * same Retrofit both times. Ids 7 and 13 each call this, so GetPackageUseCase and
             * CreateInvoiceUseCase never share a PackageRepository.
             */
            public final PackageRepository provideBillingRepository() {
                Retrofit retrofit = AppComponent.this.provideRetrofit();
                Object packageService = retrofit.create(PackageApiService.class);
                PackageApiService packageApiService = (PackageApiService) packageService;
                Preconditions.checkNotNullFromProvides(packageApiService);
                PackageOnlineDataSource packageRemoteDataSource = new PackageOnlineDataSource(packageApiService);
                Retrofit retrofit1 = AppComponent.this.provideRetrofit();
                Object invoiceService = retrofit1.create(InvoiceApiService.class);
                InvoiceApiService invoiceApiService = (InvoiceApiService) invoiceService;
                Preconditions.checkNotNullFromProvides(invoiceApiService);
                InvoiceOnlineDataSource invoiceRemoteDataSource = new InvoiceOnlineDataSource(invoiceApiService);
                PackagePeriodValueFactory periodMapper = new PackagePeriodValueFactory();
                PackagePeriodHolder packageMapper = new PackagePeriodHolder(periodMapper);
                return new PackageRepository(packageRemoteDataSource, invoiceRemoteDataSource, packageMapper);
            }

            /**
             * Not cached: each call builds a ServerRepository with its own ServerDataHolder and
             * ServerApiService proxy, over the shared preferences and database. Ids 12, 20, 21,
             * 33, 38 and 39 each get a separate repository and data holder.
             */
            public final ServerRepository provideServerRepository() {
                SharedPreferences preferences = AppComponent.this.provideSharedPreferences();
                ServerPreferences serverPreferences = new ServerPreferences(preferences);
                Retrofit retrofit = AppComponent.this.provideRetrofit();
                Object service = retrofit.create(ServerApiService.class);
                ServerApiService serverApiService = (ServerApiService) service;
                Preconditions.checkNotNullFromProvides(serverApiService);
                ServerRemoteDataSource serverRemoteDataSource = new ServerRemoteDataSource(serverApiService);
                ServerDataHolder serverDataHolder = new ServerDataHolder();
                ServerDtoMapper serverDtoMapper = new ServerDtoMapper(serverDataHolder);
                ServerTableMapper serverTableMapper = new ServerTableMapper();
                AppDatabase database = AppComponent.this.provideDatabase();
                ServerLocalDataSource serverLocalDataSource = new ServerLocalDataSource(database);
                return new ServerRepository(serverPreferences, serverRemoteDataSource, serverDtoMapper, serverTableMapper,
                        serverLocalDataSource);
            }

            /**
             * Each field holds the SwitchingProvider for one id once first asked for:
             * dataSourceFactoryProvider id 0, fileStorageProvider id 4, cacheStorageProvider id 5,
             * storageProvider id 3.
             */
            public volatile Provider<AccountViewModelFactory> dataSourceFactoryProvider;
            public volatile Provider<SetAutoConnectUseCase> fileStorageProvider;
            public volatile Provider<GetAutoConnectUseCase> cacheStorageProvider;
            public volatile Provider<AutoConnectViewModelFactory> storageProvider;

            /**
             * Id 3, the auto-connect view model factory; its get() fills the id 4 and id 5 fields
             * on the way.
             */
            public final Provider<AutoConnectViewModelFactory> storageProvider() {
                Provider<AutoConnectViewModelFactory> result = storageProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(3);
                    storageProvider = result;
                }
                return result;
            }

            /**
             * preferenceRepositoryProvider holds id 1 and localDataSourceProvider id 2. Cases 0
             * and 16 both fill them on demand, so whichever factory is built first creates the
             * provider the other reuses.
             */
            public volatile Provider<GetUserUseCase> preferenceRepositoryProvider;
            public volatile Provider<AccountArgsMapper> localDataSourceProvider;

            /**
             * Id 0, the account view model factory.
             */
            public final Provider<AccountViewModelFactory> dataSourceFactoryProvider() {
                Provider<AccountViewModelFactory> result = dataSourceFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(0);
                    dataSourceFactoryProvider = result;
                }
                return result;
            }

            /**
             * Ids held: packageRepositoryProvider 7, billingApiProvider 8,
             * invoiceRepositoryProvider 9, packageUseCaseProvider 10, deviceRepositoryProvider 11,
             * serverRepositoryProvider 12, packageDataSourceProvider 13, billingRepositoryProvider
             * 6.
             */
            public volatile Provider<GetPackageUseCase> packageRepositoryProvider;
            public volatile Provider<SubscriptionDetailItems> billingApiProvider;
            public volatile Provider<BillingPresentationMapper> invoiceRepositoryProvider;
            public volatile Provider<GetTrialDaysUseCase> packageUseCaseProvider;
            public volatile Provider<GetVersionUseCase> deviceRepositoryProvider;
            public volatile Provider<GetOpenVpnServerUseCase> serverRepositoryProvider;
            public volatile Provider<CreateInvoiceUseCase> packageDataSourceProvider;
            public volatile Provider<BillingViewModelFactory> billingRepositoryProvider;

            /**
             * Id 6; its get() creates and caches the providers for ids 7 through 13 along the way.
             */
            public final Provider<BillingViewModelFactory> billingRepositoryProvider() {
                Provider<BillingViewModelFactory> result = billingRepositoryProvider;

                if (result == null) {

                    result = new SwitchingProvider<>(6);

                    billingRepositoryProvider = result;
                }

                return result;
            }

            /**
             * authLocalProvider holds id 15 and forgetPasswordRepositoryProvider id 14.
             */
            public volatile Provider<AuthRepository> authLocalProvider;
            public volatile Provider<ForgetPasswordViewModelFactory> forgetPasswordRepositoryProvider;

            /**
             * Id 14, the forget password view model factory.
             */
            public final Provider<ForgetPasswordViewModelFactory> forgetPasswordRepositoryProvider() {
                Provider<ForgetPasswordViewModelFactory> result = forgetPasswordRepositoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(14);
                    forgetPasswordRepositoryProvider = result;
                }
                return result;
            }

            /**
             * Ids held: homeRepositoryProvider 17, autoConnectRepositoryProvider 18,
             * vpnRepositoryProvider 19, vpnDataSourceProvider 20, serverListLocalProvider 21,
             * userRepositoryProvider 22, homeViewModelProvider 16.
             */
            public volatile Provider<ServerMapper> homeRepositoryProvider;
            public volatile Provider<GetLastNewsUseCase> autoConnectRepositoryProvider;
            public volatile Provider<ErrorMapper> vpnRepositoryProvider;
            public volatile Provider<GetSavedLocalDataUseCase> vpnDataSourceProvider;
            public volatile Provider<UpdateSelectedServerUseCase> serverListLocalProvider;
            public volatile Provider<GetUserCredentialUseCase> userRepositoryProvider;
            public volatile Provider<HomeViewModelFactory> homeViewModelProvider;

            /**
             * Id 16, the home view model factory.
             */
            public final Provider<HomeViewModelFactory> homeViewModelProvider() {
                Provider<HomeViewModelFactory> result = homeViewModelProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(16);
                    homeViewModelProvider = result;
                }
                return result;
            }

            /**
             * signupRepositoryProvider holds id 24, shared by the login and signup factories.
             * loginRepositoryProvider holds id 25, shared by the login and app splash factories.
             * loginViewModelProvider holds id 23.
             */
            public volatile Provider<UpdateOneSignalIdUseCase> signupRepositoryProvider;
            public volatile Provider<CheckUserHasActivePackageUseCase> loginRepositoryProvider;
            public volatile Provider<LoginViewModelFactory> loginViewModelProvider;

            /**
             * Id 23, the login view model factory.
             */
            public final Provider<LoginViewModelFactory> loginViewModelProvider() {
                Provider<LoginViewModelFactory> result = loginViewModelProvider;

                if (result == null) {
                    result = new SwitchingProvider<>(23);
                    loginViewModelProvider = result;
                }
                return result;
            }

            /**
             * serverListApiProvider holds id 27 and serverListViewModelProvider id 26.
             */
            public volatile Provider<ServerItemMapper> serverListApiProvider;
            public volatile Provider<ServerListViewModelFactory> serverListViewModelProvider;

            /**
             * Id 26, the server list view model factory.
             */
            public final Provider<ServerListViewModelFactory> serverListViewModelProvider() {
                Provider<ServerListViewModelFactory> result = serverListViewModelProvider;

                if (result == null) {
                    result = new SwitchingProvider<>(26);
                    serverListViewModelProvider = result;
                }
                return result;
            }

            /**
             * settingsRepositoryProvider holds id 29 and signupViewModelProvider id 28.
             */
            public volatile Provider<GetTermsAndConditionsUseCase> settingsRepositoryProvider;
            public volatile Provider<SignupViewModelFactory> signupViewModelProvider;

            /**
             * Id 28, the signup view model factory.
             */
            public final Provider<SignupViewModelFactory> signupViewModelProvider() {

                Provider<SignupViewModelFactory> result = signupViewModelProvider;

                if (result == null) {
                    result = new SwitchingProvider<>(28);
                    signupViewModelProvider = result;
                }
                return result;
            }

            /**
             * splashViewModelProvider (id 30) and appSplashViewModelProvider (id 31) hold
             * factories of two classes with the same simple name, so both types carry package
             * prefixes. languageRepositoryProvider holds id 32 and configRepositoryProvider id 33.
             */
            public volatile Provider<app.auth.splash.SplashViewModelFactory> splashViewModelProvider;
            public volatile Provider<CheckVersionUseCase> languageRepositoryProvider;
            public volatile Provider<GetSmartServerUseCase> configRepositoryProvider;
            public volatile Provider<app.splash.SplashViewModelFactory> appSplashViewModelProvider;

            /**
             * Id 31, the factory for the com.renlelin.polaris.splash SplashViewModel.
             */
            public final Provider<app.splash.SplashViewModelFactory> appSplashViewModelProvider() {
                Provider<app.splash.SplashViewModelFactory> result = appSplashViewModelProvider;

                if (result == null) {
                    result = new SwitchingProvider<>(31);
                    appSplashViewModelProvider = result;
                }
                return result;
            }

            /**
             * Id 30, the factory for the auth splash view model; it needs only the version use
             * case provider.
             */
            public final Provider<app.auth.splash.SplashViewModelFactory> splashViewModelProvider() {
                Provider<app.auth.splash.SplashViewModelFactory> result = splashViewModelProvider;

                if (result == null) {
                    result = new SwitchingProvider<>(30);
                    splashViewModelProvider = result;
                }
                return result;
            }

            /**
             * Ids held: autoConnectDataProvider 35, autoConnectLocalProvider 36,
             * toolsViewModelProvider 34.
             */
            public volatile Provider<GetEmailUseCase> autoConnectDataProvider;
            public volatile Provider<GetUrlsUseCase> autoConnectLocalProvider;
            public volatile Provider<ToolsViewModelFactory> toolsViewModelProvider;

            /**
             * Id 34, the tools view model factory.
             */
            public final Provider<ToolsViewModelFactory> toolsViewModelProvider() {
                Provider<ToolsViewModelFactory> result = toolsViewModelProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(34);
                    toolsViewModelProvider = result;
                }
                return result;
            }

            /**
             * Ids held: billingDataProvider 38, billingLocalProvider 39, vpnViewModelProvider 37.
             */
            public volatile Provider<GetOpenVpnConfigUseCase> billingDataProvider;
            public volatile Provider<UpdateLastConnectedUseCase> billingLocalProvider;
            public volatile Provider<ViewModelFactory> vpnViewModelProvider;

            /**
             * Id 37, the VPN view model factory.
             */
            public final Provider<ViewModelFactory> vpnViewModelProvider() {
                Provider<ViewModelFactory> result = vpnViewModelProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(37);
                    vpnViewModelProvider = result;
                }
                return result;
            }

            // Activity-scoped provider that builds the binding for its id on every get().
            public final class SwitchingProvider<T> implements Provider<T> {

                /**
                 * Fixed at construction; selects the branch in get() and, with it, what type T
                 * really is.
                 */
                public final int id;

                public SwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    switch (this.id) {
                        // Fills the id 1 and id 2 fields if empty. These are the same fields case
                        // 16 uses, so the account and home factories hold identical provider
                        // objects.
                        case 0: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            Provider<GetUserUseCase> getUser = component.preferenceRepositoryProvider;
                            if (getUser == null) {
                                getUser = component.new SwitchingProvider<>(1);
                                component.preferenceRepositoryProvider = getUser;
                            }
                            Provider<AccountArgsMapper> argsMapper = component.localDataSourceProvider;
                            if (argsMapper == null) {
                                argsMapper = component.new SwitchingProvider<>(2);
                                component.localDataSourceProvider = argsMapper;
                            }
                            return (T) new AccountViewModelFactory(appConfig, getUser, argsMapper);
                        }
                        // A new GetUserUseCase per call, over the single application
                        // UserRepository.
                        case 1: {
                            UserRepository repository = AppComponent.this.provideDataRepository();
                            return (T) new GetUserUseCase(repository);
                        }
                        case 2:
                            return (T) new AccountArgsMapper();
                        // Setter and getter come from ids 4 and 5. Each get() on those builds a
                        // new AppDataRepository, so the two use cases never share a repository
                        // instance.
                        case 3: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<SetAutoConnectUseCase> setAutoConnect = component.fileStorageProvider;
                            if (setAutoConnect == null) {
                                setAutoConnect = component.new SwitchingProvider<>(4);
                                component.fileStorageProvider = setAutoConnect;
                            }
                            Provider<GetAutoConnectUseCase> getAutoConnect = component.cacheStorageProvider;
                            if (getAutoConnect == null) {
                                getAutoConnect = component.new SwitchingProvider<>(5);
                                component.cacheStorageProvider = getAutoConnect;
                            }
                            return (T) new AutoConnectViewModelFactory(setAutoConnect, getAutoConnect);
                        }
                        case 4: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new SetAutoConnectUseCase(repository);
                        }
                        case 5: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetAutoConnectUseCase(repository);
                        }
                        // Nine providers go to the billing factory in constructor order: package,
                        // detail items, presentation mapper, trial days, version, server, tracker,
                        // user manager and invoice. Ids 11 and 12 come through their accessor
                        // methods and the others through inline field checks. Both routes create
                        // and cache the provider on first use.
                        case 6: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<GetPackageUseCase> getPackage = component.packageRepositoryProvider;
                            if (getPackage == null) {
                                getPackage = component.new SwitchingProvider<>(7);
                                component.packageRepositoryProvider = getPackage;
                            }
                            Provider<SubscriptionDetailItems> detailItems = component.billingApiProvider;
                            if (detailItems == null) {
                                detailItems = component.new SwitchingProvider<>(8);
                                component.billingApiProvider = detailItems;
                            }
                            Provider<BillingPresentationMapper> placeholder = component.invoiceRepositoryProvider;
                            if (placeholder == null) {
                                placeholder = component.new SwitchingProvider<>(9);
                                component.invoiceRepositoryProvider = placeholder;
                            }
                            Provider<GetTrialDaysUseCase> getTrialDays = component.packageUseCaseProvider;
                            if (getTrialDays == null) {
                                getTrialDays = component.new SwitchingProvider<>(10);
                                component.packageUseCaseProvider = getTrialDays;
                            }
                            Provider<GetVersionUseCase> getVersion = component.deviceRepositoryProvider();
                            Provider<GetOpenVpnServerUseCase> getServer = component.serverRepositoryProvider();
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            Provider<UserManager> userManager = AppComponent.this.provideAuthStoreProvider();
                            Provider<CreateInvoiceUseCase> createInvoice = component.packageDataSourceProvider;
                            if (createInvoice == null) {
                                createInvoice = component.new SwitchingProvider<>(13);
                                component.packageDataSourceProvider = createInvoice;
                            }
                            return (T) new BillingViewModelFactory(getPackage, detailItems, placeholder, getTrialDays,
                                    getVersion, getServer, appConfig, userManager, createInvoice);
                        }
                        case 7: {
                            PackageRepository repository = ActivityComponentImpl.this.provideBillingRepository();
                            return (T) new GetPackageUseCase(repository);
                        }
                        case 8:
                            return (T) new SubscriptionDetailItems();
                        case 9:
                            return (T) new BillingPresentationMapper();
                        case 10: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetTrialDaysUseCase(repository);
                        }
                        case 11: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetVersionUseCase(repository);
                        }
                        case 12: {
                            ServerRepository repository = ActivityComponentImpl.this.provideServerRepository();
                            return (T) new GetOpenVpnServerUseCase(repository);
                        }
                        case 13: {
                            PackageRepository repository = ActivityComponentImpl.this.provideBillingRepository();
                            return (T) new CreateInvoiceUseCase(repository);
                        }
                        // The forget password factory gets only the auth repository provider and
                        // the tracker provider.
                        case 14: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<AuthRepository> authRepository = component.authLocalProvider();
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            return (T) new ForgetPasswordViewModelFactory(authRepository, appConfig);
                        }
                        // A new AuthWebService proxy, remote source and local source are made on
                        // each call; the Retrofit and preferences underneath are the cached
                        // application instances. This LocalAuthDataSource wraps the same
                        // preferences as the one inside AppDataRepository.
                        case 15: {
                            Retrofit retrofit = AppComponent.this.provideRetrofit();
                            Object service = retrofit.create(AuthWebService.class);
                            AuthWebService authWebService = (AuthWebService) service;
                            Preconditions.checkNotNullFromProvides(authWebService);
                            AuthRemoteSource authRemoteSource = new AuthRemoteSource(authWebService);
                            SharedPreferences preferences = AppComponent.this.provideSharedPreferences();
                            LocalAuthDataSource localAuthDataSource = new LocalAuthDataSource(preferences);
                            return (T) new AuthRepository(authRemoteSource, localAuthDataSource);
                        }
                        // Ten providers go to the home factory. Ids 1 and 2 are shared with the
                        // account factory, and id 12 with the billing, login, signup and server
                        // list factories. The tracker provider is the single application one.
                        case 16: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<ServerMapper> serverMapper = component.homeRepositoryProvider;
                            if (serverMapper == null) {
                                serverMapper = component.new SwitchingProvider<>(17);
                                component.homeRepositoryProvider = serverMapper;
                            }
                            Provider<GetLastNewsUseCase> news = component.autoConnectRepositoryProvider;
                            if (news == null) {
                                news = component.new SwitchingProvider<>(18);
                                component.autoConnectRepositoryProvider = news;
                            }
                            Provider<GetOpenVpnServerUseCase> getServer = component.serverRepositoryProvider();
                            Provider<ErrorMapper> errorMapper = component.vpnRepositoryProvider;
                            if (errorMapper == null) {
                                errorMapper = component.new SwitchingProvider<>(19);
                                component.vpnRepositoryProvider = errorMapper;
                            }
                            Provider<GetSavedLocalDataUseCase> savedLocalData = component.vpnDataSourceProvider;
                            if (savedLocalData == null) {
                                savedLocalData = component.new SwitchingProvider<>(20);
                                component.vpnDataSourceProvider = savedLocalData;
                            }
                            Provider<GetUserUseCase> getUser = component.preferenceRepositoryProvider;
                            if (getUser == null) {
                                getUser = component.new SwitchingProvider<>(1);
                                component.preferenceRepositoryProvider = getUser;
                            }
                            Provider<AccountArgsMapper> argsMapper = component.localDataSourceProvider;
                            if (argsMapper == null) {
                                argsMapper = component.new SwitchingProvider<>(2);
                                component.localDataSourceProvider = argsMapper;
                            }
                            Provider<UpdateSelectedServerUseCase> updateSelected = component.serverListLocalProvider;
                            if (updateSelected == null) {
                                updateSelected = component.new SwitchingProvider<>(21);
                                component.serverListLocalProvider = updateSelected;
                            }
                            Provider<GetUserCredentialUseCase> getCredential = component.userRepositoryProvider;
                            if (getCredential == null) {
                                getCredential = component.new SwitchingProvider<>(22);
                                component.userRepositoryProvider = getCredential;
                            }
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            return (T) new HomeViewModelFactory(serverMapper, news, getServer, errorMapper, savedLocalData,
                                    getUser, argsMapper, updateSelected, getCredential, appConfig);
                        }
                        case 17:
                            return (T) new ServerMapper();
                        case 18: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetLastNewsUseCase(repository);
                        }
                        case 19:
                            return (T) new ErrorMapper();
                        // This case builds its own NewsDataRepository over the shared database,
                        // instead of going through AppDataRepository.
                        case 20: {
                            ServerRepository serverRepository = ActivityComponentImpl.this.provideServerRepository();
                            AppDatabase database = AppComponent.this.provideDatabase();
                            NewsDatabaseHolder newsDatabaseHolder = new NewsDatabaseHolder(database);
                            NewsDaoHelper newsDaoHelper = new NewsDaoHelper();
                            NewsDataRepository newsLocalRepository = new NewsDataRepository(newsDatabaseHolder, newsDaoHelper);
                            return (T) new GetSavedLocalDataUseCase(serverRepository, newsLocalRepository);
                        }
                        case 21: {
                            ServerRepository repository = ActivityComponentImpl.this.provideServerRepository();
                            return (T) new UpdateSelectedServerUseCase(repository);
                        }
                        case 22: {
                            UserRepository repository = AppComponent.this.provideDataRepository();
                            return (T) new GetUserCredentialUseCase(repository);
                        }
                        // Login and signup share the providers for ids 15, 11, 12 and 24. They
                        // differ in the fifth argument, which is id 25 here and id 29 in case 28.
                        case 23: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<AuthRepository> authRepository = component.authLocalProvider();
                            Provider<GetVersionUseCase> getVersion = component.deviceRepositoryProvider();
                            Provider<GetOpenVpnServerUseCase> getServer = component.serverRepositoryProvider();
                            Provider<UpdateOneSignalIdUseCase> updateOneSignal = component.signupRepositoryProvider;
                            if (updateOneSignal == null) {
                                updateOneSignal = component.new SwitchingProvider<>(24);
                                component.signupRepositoryProvider = updateOneSignal;
                            }
                            Provider<CheckUserHasActivePackageUseCase> checkPackage = component.loginRepositoryProvider;
                            if (checkPackage == null) {
                                checkPackage = component.new SwitchingProvider<>(25);
                                component.loginRepositoryProvider = checkPackage;
                            }
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            Provider<UserManager> userManager = AppComponent.this.provideAuthStoreProvider();
                            return (T) new LoginViewModelFactory(authRepository, getVersion, getServer, updateOneSignal,
                                    checkPackage, appConfig, userManager);
                        }
                        case 24: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new UpdateOneSignalIdUseCase(repository);
                        }
                        case 25: {
                            UserRepository repository = AppComponent.this.provideDataRepository();
                            return (T) new CheckUserHasActivePackageUseCase(repository);
                        }
                        case 26: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<ServerItemMapper> itemMapper = component.serverListApiProvider;
                            if (itemMapper == null) {
                                itemMapper = component.new SwitchingProvider<>(27);
                                component.serverListApiProvider = itemMapper;
                            }
                            Provider<GetOpenVpnServerUseCase> getServer = component.serverRepositoryProvider();
                            return (T) new ServerListViewModelFactory(itemMapper, getServer);
                        }
                        case 27:
                            return (T) new ServerItemMapper();
                        // Built like case 23, except the terms use case from id 29 takes the place
                        // of the active package check.
                        case 28: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<AuthRepository> authRepository = component.authLocalProvider();
                            Provider<GetVersionUseCase> getVersion = component.deviceRepositoryProvider();
                            Provider<GetOpenVpnServerUseCase> getServer = component.serverRepositoryProvider();
                            Provider<UpdateOneSignalIdUseCase> updateOneSignal = component.signupRepositoryProvider;
                            if (updateOneSignal == null) {
                                updateOneSignal = component.new SwitchingProvider<>(24);
                                component.signupRepositoryProvider = updateOneSignal;
                            }
                            Provider<GetTermsAndConditionsUseCase> getTerms = component.settingsRepositoryProvider;
                            if (getTerms == null) {
                                getTerms = component.new SwitchingProvider<>(29);
                                component.settingsRepositoryProvider = getTerms;
                            }
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            Provider<UserManager> userManager = AppComponent.this.provideAuthStoreProvider();
                            return (T) new SignupViewModelFactory(authRepository, getVersion, getServer, updateOneSignal,
                                    getTerms, appConfig, userManager);
                        }
                        case 29: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetTermsAndConditionsUseCase(repository);
                        }
                        case 30: {
                            Provider<GetVersionUseCase> getVersion = ActivityComponentImpl.this.deviceRepositoryProvider();
                            return (T) new app.auth.splash.SplashViewModelFactory(getVersion);
                        }
                        // Reuses the id 25 field shared with the login factory, creating it if the
                        // login factory has not yet run in this activity component.
                        case 31: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<CheckVersionUseCase> checkVersion = component.languageRepositoryProvider;
                            if (checkVersion == null) {
                                checkVersion = component.new SwitchingProvider<>(32);
                                component.languageRepositoryProvider = checkVersion;
                            }
                            Provider<GetSmartServerUseCase> smartServer = component.configRepositoryProvider;
                            if (smartServer == null) {
                                smartServer = component.new SwitchingProvider<>(33);
                                component.configRepositoryProvider = smartServer;
                            }
                            Provider<GetVersionUseCase> getVersion = component.deviceRepositoryProvider();
                            Provider<UserManager> userManager = AppComponent.this.provideAuthStoreProvider();
                            Provider<CheckUserHasActivePackageUseCase> checkPackage = component.loginRepositoryProvider;
                            if (checkPackage == null) {
                                checkPackage = component.new SwitchingProvider<>(25);
                                component.loginRepositoryProvider = checkPackage;
                            }
                            return (T) new app.splash.SplashViewModelFactory(checkVersion, smartServer,
                                    getVersion, userManager, checkPackage);
                        }
                        // The config service proxy is cached on AppComponent, not per activity.
                        // The remote source, both mappers and the repository are new on each call.
                        case 32: {
                            AppComponent component = AppComponent.this;
                            Object obj = component.configApiServiceCache;
                            if (obj instanceof MemoizedSentinel) {
                                synchronized (obj) {
                                    obj = component.configApiServiceCache;
                                    if (obj instanceof MemoizedSentinel) {
                                        Retrofit retrofit = component.provideRetrofit();
                                        Object service = retrofit.create(ConfigApiService.class);
                                        obj = (ConfigApiService) service;
                                        Preconditions.checkNotNullFromProvides(obj);
                                        DoubleCheck.reentrantCheck(component.configApiServiceCache, obj);
                                        component.configApiServiceCache = obj;
                                    }
                                }
                            }
                            ConfigApiService configApiService = (ConfigApiService) obj;
                            ConfigRemoteDataSource configRemoteDataSource = new ConfigRemoteDataSource(configApiService);
                            ConfigRequestDtoMapper requestDtoMapper = new ConfigRequestDtoMapper();
                            ConfigEntityMapper entityMapper = new ConfigEntityMapper();
                            ConfigDataRepository configDataRepository = new ConfigDataRepository(configRemoteDataSource,
                                    requestDtoMapper, entityMapper);
                            return (T) new CheckVersionUseCase(configDataRepository);
                        }
                        case 33: {
                            ServerRepository repository = ActivityComponentImpl.this.provideServerRepository();
                            return (T) new GetSmartServerUseCase(repository);
                        }
                        // The links holder provider is the application-level RetainedProvider with
                        // id 2, stored on AppComponent. Every activity's tools factory therefore
                        // shares one provider and one ToolsLinksHolder.
                        case 34: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            AppComponent appComponent = AppComponent.this;
                            Provider<ToolsLinksHolder> linksHolder = appComponent.cacheProvider;
                            if (linksHolder == null) {
                                linksHolder = appComponent.new RetainedProvider<>(2);
                                appComponent.cacheProvider = linksHolder;
                            }
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            Provider<GetEmailUseCase> getEmail = component.autoConnectDataProvider;
                            if (getEmail == null) {
                                getEmail = component.new SwitchingProvider<>(35);
                                component.autoConnectDataProvider = getEmail;
                            }
                            Provider<GetUrlsUseCase> getUrls = component.autoConnectLocalProvider;
                            if (getUrls == null) {
                                getUrls = component.new SwitchingProvider<>(36);
                                component.autoConnectLocalProvider = getUrls;
                            }
                            return (T) new ToolsViewModelFactory(linksHolder, appConfig, getEmail, getUrls);
                        }
                        case 35: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetEmailUseCase(repository);
                        }
                        case 36: {
                            AppDataRepository repository = ActivityComponentImpl.this.provideAppDataRepository();
                            return (T) new GetUrlsUseCase(repository);
                        }
                        // Reuses the id 19 and id 5 fields, so its error mapper and auto-connect
                        // getter providers are the same objects that the home and auto-connect
                        // factories use.
                        case 37: {
                            ActivityComponentImpl component = ActivityComponentImpl.this;
                            Provider<GetOpenVpnConfigUseCase> getConfig = component.billingDataProvider;
                            if (getConfig == null) {
                                getConfig = component.new SwitchingProvider<>(38);
                                component.billingDataProvider = getConfig;
                            }
                            Provider<UpdateLastConnectedUseCase> updateLastConnected = component.billingLocalProvider;
                            if (updateLastConnected == null) {
                                updateLastConnected = component.new SwitchingProvider<>(39);
                                component.billingLocalProvider = updateLastConnected;
                            }
                            Provider<ErrorMapper> errorMapper = component.vpnRepositoryProvider;
                            if (errorMapper == null) {
                                errorMapper = component.new SwitchingProvider<>(19);
                                component.vpnRepositoryProvider = errorMapper;
                            }
                            Provider<GetAutoConnectUseCase> getAutoConnect = component.cacheStorageProvider;
                            if (getAutoConnect == null) {
                                getAutoConnect = component.new SwitchingProvider<>(5);
                                component.cacheStorageProvider = getAutoConnect;
                            }
                            Provider appConfig = AppComponent.provideAppConfigProvider(AppComponent.this);
                            return (T) new ViewModelFactory(getConfig, updateLastConnected, errorMapper, getAutoConnect,
                                    appConfig);
                        }
                        // Ids 38 and 39 each build a separate ServerRepository through
                        // provideServerRepository.
                        case 38: {
                            ServerRepository repository = ActivityComponentImpl.this.provideServerRepository();
                            return (T) new GetOpenVpnConfigUseCase(repository);
                        }
                        case 39: {
                            ServerRepository repository = ActivityComponentImpl.this.provideServerRepository();
                            return (T) new UpdateLastConnectedUseCase(repository);
                        }
                        default:
                            throw new AssertionError(this.id);
                    }
                }
            }

            /**
             * One per fragment. It keeps only the fragment and resolves view models through the
             * enclosing activity component's map.
             */
            public final class FragmentComponentImpl extends BaseFragmentComponent {

                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                /**
                 * HomeFragment gets the same application-wide NetworkMonitor and UserManager as
                 * MainActivity.
                 */
                @Override
                public void onFragmentReady(HomeFragment homeFragment) {
                    homeFragment.networkConnectionCompat =
                            AppComponent.provideLocalStorage(AppComponent.this);
                    homeFragment.userManager =
                            AppComponent.provideAuthStore(AppComponent.this);
                }

                /**
                 * Only the network monitor is set; the signup view model comes from the factory
                 * map under id 28.
                 */
                @Override
                public void injectSignupFragment(SignupFragment signupFragment) {
                    signupFragment.networkConnectionCompat =
                            AppComponent.provideLocalStorage(AppComponent.this);
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                            (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationModule).getApplicationContext(),
                            Collections.<String>emptySet(), null, ActivityComponentImpl.this.getActivityViewModelFactories(), getFragmentViewModelFactories());
                }

                /**
                 * Same lookup as the activity set, but the owner and default arguments come from
                 * the fragment. getArguments() may be null, and then the saved state handle starts
                 * with no defaults. The map is rebuilt on each call.
                 */
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactories() {
                    Fragment fragment = this.fragment;
                    Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationModule).getApplicationContext();
                    Preconditions.checkNotNullFromProvides(application);
                    Map vmFactories = ActivityComponentImpl.this.provideViewModelFactories();
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory handle = new SavedStateViewModelFactory(application, fragment, arguments);
                    return Collections.singleton(new HiltViewModelFactory(fragment, arguments, handle, vmFactories));
                }

                /**
                 * Only the network monitor is set; the login view model comes from the factory map
                 * under id 23.
                 */
                @Override
                public void inject(LoginFragment loginFragment) {

                    loginFragment.networkConnectionCompat =

                            AppComponent.provideLocalStorage(AppComponent.this);
                }

                /**
                 * SettingFragment gets the tracker itself rather than a provider; provideAppConfig
                 * creates it if nothing has yet.
                 */
                @Override
                public void injectSettingFragment(SettingFragment settingFragment) {

                    settingFragment.logger =

                            AppComponent.this.provideAppConfig();
                }

                /**
                 * Only the network monitor is set; the view model comes from the factory map under
                 * id 14.
                 */
                @Override
                public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {

                    forgetPasswordFragment.networkConnectionCompat =

                            AppComponent.provideLocalStorage(AppComponent.this);
                }

                /**
                 * These fragments get no fields set here. Their view models are resolved through
                 * the factory set from getFragmentViewModelFactories().
                 */
                @Override
                public void inject(ToolsFragment toolsFragment) {

                }

                @Override
                public void inject(ToolsPasswordGeneratorWebViewFragment fragment) {

                }

                @Override
                public void injectAutoConnectFragment(AutoConnectFragment autoConnectFragment) {

                }

                @Override
                public void inject(AccountFragment accountFragment) {

                }

                @Override
                public void injectSplashFragment(SplashFragment splashFragment) {

                }

                @Override
                public void injectLanguage(LanguageFragment languageFragment) {

                }

                @Override
                public void inject(ToolsIpAddressWebViewFragment fragment) {

                }

                @Override
                public void bindFragment(BillingFragment billingFragment) {

                }

                @Override
                public void injectFragment(ServerListFragment serverListFragment) {

                }

                @Override
                public void inject(ToolsWebViewFragment fragment) {

                }
            }

            /**
             * fragment(...) rejects null at once through checkNotNull. build() throws
             * IllegalStateException if fragment(...) was never called, and otherwise returns a new
             * FragmentComponentImpl.
             */
            public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

                public Fragment fragment;

                public FragmentComponentBuilder() {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponentImpl(fragment);
                }
            }
        }

        /**
         * activity(...) rejects null at once. build() throws IllegalStateException if no activity
         * was set, and otherwise returns a new ActivityComponentImpl with fresh, empty provider
         * fields.
         */
        public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

            public Activity activity;

            public ActivityComponentBuilder() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(activity);
            }
        }
    }
}
