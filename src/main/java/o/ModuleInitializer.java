/*
 * Builds the app-wide Koin container and starts it. init creates a KoinApplication, binds the
 * Application as the Android context, loads the list that modules() assembles, and then makes that
 * container the global one that KoinJavaComponent lookups read. Four of the modules are filled
 * here through the single and factory helpers, which write each definition straight into a Module
 * under the root scope; the other three come ready-made from their holders. Definitions find one
 * another through Scope.get only when they are first resolved, so declaration order does not
 * matter for dependencies. A single is built once and then shared, while a factory gives a new
 * object on each lookup.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.BankIntegrationRepository;
import app.ClassResolver;
import app.RoutingViewModel;
import app.PrefsStore;
import app.SessionManager;
import app.UserProfileRepository;
import app.UserProfileStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import common.UserRepository;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import okhttp3.OkHttpClient;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.util.investigators.BackendInvestigator;

/**
 * Starts the Koin container with the app's modules. Of the app's own module holders,
 * ServiceTransitions is built; the others (RegistryProvider, ShortcutsProvider, ArcFactoryModule,
 * AppModules, OnClickTransitionHolder, RectProvider, ViewStateModule, app.DependencyModuleDeclaration)
 * register types that no file holds and that nothing injects, and stay out of the build
 * (left-out-sources.txt); the start module holds the services of the start itself that no other
 * module declares.
 */
public final class ModuleInitializer {

    /**
     * Holds only static members, so it is never instantiated.
     */
    private ModuleInitializer() {
    }

    /**
     * Must run once, before any lookup such as KoinJavaComponent.get in MapPresenter. The
     * Application passed in becomes the object behind every Context and Application lookup below.
     */
    public static void init(Application application) {
        // Creates a container that is not yet global, so nothing can be resolved from it until
        // startKoin runs.
        KoinApplication koin = KoinApplication.Companion.init();
        // androidContext registers the Application under both Application and Context. Every
        // get(scope, Context.class) below depends on this, including the default SharedPreferences
        // and FirebaseAnalytics.
        KoinExtKt.androidContext(koin, application);
        // Definitions are only recorded here. Each module is created with false, so no single is
        // constructed during init; a constructor that throws fails at its first lookup instead.
        koin.modules(modules());
        // Registers this container globally. Koin accepts one global start, so a second call to
        // init while it is running fails with an already-started error.
        GlobalContext.INSTANCE.startKoin(koin);
    }

    /**
     * Package-visible, so the list can be built without starting Koin. Each call creates new
     * Module objects, and the list holds the four local modules first and the three ready-made
     * ones after them.
     */
    static List<Module> modules() {
        List<Module> modules = new ArrayList<>();
        modules.add(startModule());
        modules.add(widgetModule());
        modules.add(giftCardModule());
        modules.add(screenModule());
        modules.add(NetworkModule.module());
        modules.add(GeofenceWorkModule.module());
        // ServiceTransitions.get() is cast to toRect to reach its module. If the holder returns
        // another type, a ClassCastException is thrown here, during application start.
        modules.add(((toRect) ServiceTransitions.get()).getModule());
        return modules;
    }

    /**
     * Holds the definitions that the start and the home screen resolve. RoutingViewModel and
     * app.LocationViewModel are factories; every other entry in this module is a single.
     */
    private static Module startModule() {
        // false turns off created-at-start for this module, so every single in it is built lazily
        // on its first lookup.
        Module module = new Module(false);
        // Builds o.AppPreferences from the default SharedPreferences and the getAutoCancel single
        // cast to app.AppPreferences. The cast holds only while that definition yields an
        // app.AppPreferences; otherwise the first lookup throws ClassCastException.
        single(module, AppPreferences.class, (scope, parameters) -> new AppPreferences(
                PreferenceManager.getDefaultSharedPreferences(scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)),
                (app.AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        // Both singles here take no dependencies, so they can be built at any point after start.
        single(module, TransformerProvider.class, (scope, parameters) -> new TransformerProvider());
        single(module, InjectedService.class, (scope, parameters) -> new InjectedService());
        // One store over the default SharedPreferences. The locale argument is a lambda, so it
        // reads Locale.getDefault() each time it is called, not once when the store is built.
        // AuthService, fromPlatform, LanguageProvider, o.AppPreferences, app.AppPreferences,
        // OnboardingRepository and the push token registrar all reach this one instance through
        // the getAutoCancel key.
        single(module, getAutoCancel.class, (scope, parameters) -> new PrefsStore(() -> Locale.getDefault().toString(),
                PreferenceManager.getDefaultSharedPreferences(scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)),
                new ClassResolver.Unavailable()));
        // An alias rather than a new object: AuthService resolves to the same getAutoCancel
        // instance, cast. The cast fails at first lookup if that instance is not an AuthService.
        single(module, AuthService.class, (scope, parameters) -> (AuthService) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null));
        // Wraps the shared getAutoCancel store, which is resolved when fromPlatform is first asked
        // for.
        single(module, fromPlatform.class, (scope, parameters) -> new fromPlatform(
                scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        // Answers the imported app.UserProfileRepository key. SettingsStore and SignOutHelper in
        // the screen module name this type unqualified, so they receive this UserProfileStore, not
        // the o.UserProfileRepository single.
        single(module, UserProfileRepository.class, (scope, parameters) -> new UserProfileStore());
        // The one MotionScene instance. The common.EventBus and EventBus keys in the other modules
        // both resolve to it, and several card and SMS view models take it directly, so all of
        // them share one object.
        single(module, MotionScene.class, (scope, parameters) -> MotionScene.extraCallback());
        // Reads the same getAutoCancel store as the preference definitions above, cast to
        // app.AppPreferences.
        single(module, LanguageProvider.class, (scope, parameters) -> new LanguageProvider(
                (app.AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        // FirebaseAnalytics.getInstance is given the Application's context, which is registered by
        // androidContext in init.
        single(module, FirebaseAnalytics.class, (scope, parameters) -> FirebaseAnalytics.getInstance(
                scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)));
        // The flag's value is fixed at true here. CashbackDashboardInteractor in the screen module
        // receives this one instance.
        single(module, FeatureFlags.class, (scope, parameters) -> new FeatureFlags(true));
        // Gson is not declared in the four modules built here, so another loaded module has to
        // provide it; otherwise the first JsonConverter lookup fails.
        single(module, JsonConverter.class, (scope, parameters) -> new JsonConverter(
                scope.get(JvmClassMappingKt.getKotlinClass(Gson.class), null, null)));
        // SessionManager is shared by RoutingViewModel and AuthManager, so both see one instance.
        single(module, SessionManager.class, (scope, parameters) -> new SessionManager());
        // The single that most definitions in all four modules take. Every get of
        // UserInformationManager, unqualified or fully named, reaches this one object.
        single(module, pl.ixvenia.core.platform.interactor.UserInformationManager.class, (scope, parameters) -> new pl.ixvenia.core.platform.interactor.UserInformationManager());
        // The start's own services (PersonalizationActivity, o.BaseActivity, the offline error dialog).
        single(module, MainApplication.class, (scope, parameters) -> (MainApplication) scope.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null));
        // The factory object is itself the Function2 that builds the value, so it is passed as the
        // definition without a lambda. The same holds for the two singles that follow.
        single(module, DeviceInfoInterceptor.class, DesiredHeightFactory.INSTANCE);
        single(module, ForceLogoutInterceptor.class, ApplicationWrapperFactory.INSTANCE);
        single(module, OkHttpClient.class, HttpCacheClientFactory.INSTANCE);
        // Takes no dependencies, so it is built on first lookup with nothing to resolve.
        single(module, BackendInvestigator.class, (scope, parameters) -> new BackendInvestigator());
        // A fresh RuntimeFlags is made once, because this is a single. The screen module exposes
        // this same object as ProfileUpdater, which compiles only because AppInfoRepository is a
        // ProfileUpdater.
        single(module, AppInfoRepository.class, (scope, parameters) -> new AppInfoRepository(new RuntimeFlags(),
                scope.get(JvmClassMappingKt.getKotlinClass(GoodieService.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null)));
        // Shared by RoutingViewModel and UserStateViewModel.
        single(module, BankIntegrationRepository.class, (scope, parameters) -> new BankIntegrationRepository(
                scope.get(JvmClassMappingKt.getKotlinClass(GoodieService.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(UserInformationManager.class), null, null)));
        // UserApi and ConsentApi are the Retrofit proxies declared just below; resolution is lazy,
        // so declaring them later is fine.
        single(module, UserRepository.class, (scope, parameters) -> new UserRepository(
                scope.get(JvmClassMappingKt.getKotlinClass(common.UserApi.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(common.ConsentApi.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(UserInformationManager.class), null, null)));
        // One factory over the shared UserInformationManager.
        single(module, common.ViewModelFactory.class, (scope, parameters) -> new common.ViewModelFactory(
                scope.get(JvmClassMappingKt.getKotlinClass(UserInformationManager.class), null, null)));
        // A factory, so each routing screen gets its own view model, while all of them share the
        // three singles it is built from.
        factory(module, RoutingViewModel.class, (scope, parameters) -> new RoutingViewModel(
                scope.get(JvmClassMappingKt.getKotlinClass(BankIntegrationRepository.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(UserRepository.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(SessionManager.class), null, null)));
        // RxBus is kept apart from the MotionScene bus. LocationRepository, WithdrawalRepository
        // and LoyaltyCardInteractor take RxBus.
        single(module, RxBus.class, (scope, parameters) -> RxBus.create());
        // The router is created once from the deep-link table with the shared
        // UserInformationManager. The explicit cast is redundant, because get already returns that
        // type.
        single(module, Router.class, (scope, parameters) -> app.AppDeepLinks.INSTANCE.createRouter((UserInformationManager) scope.get(JvmClassMappingKt.getKotlinClass(UserInformationManager.class), null, null)));
        // Retrofit.create runs once per single, so each API interface gets one proxy for the whole
        // app. The same pattern holds for ReceiptApi, RegulationApi and WithdrawalApi in the
        // screen module.
        single(module, common.UserApi.class, (scope, parameters) -> retrofit(scope).create(common.UserApi.class));
        single(module, common.ConsentApi.class, (scope, parameters) -> retrofit(scope).create(common.ConsentApi.class));
        // Shared by BrandViewModel and SearchViewModel.
        single(module, SearchRepository.class, (scope, parameters) -> new SearchRepository(
                scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)));
        // The home screen (HomeActivity's view model) and the roles it is built from.
        // the user's location (the home screen's location check): the device's city, else the saved one
        single(module, android.location.Geocoder.class, GeocoderFactory.INSTANCE);
        // The factory receives a fireTrigger over the scope and the lookup's parameters wrapped by
        // setupMotionViews.of. As a single, only the parameters of the first lookup ever reach it;
        // later parameters are ignored.
        single(module, LocationApi.class, (scope, parameters) ->
                LocationServicesFactory.INSTANCE.create(new fireTrigger(scope), setupMotionViews.of(parameters)));
        // Built once, so the providers and ParamStore created inline here each exist once.
        // LocalizationViewModel and app.LocationViewModel share this repository.
        single(module, LocationRepository.class, (scope, parameters) -> new LocationRepository(get(scope, LocationApi.class),
                get(scope, UserInformationManager.class), get(scope, RxBus.class), new LocationProvider(get(scope, Context.class)),
                new LastLocationProvider(get(scope, Context.class)), new ParamStore(get(scope, Context.class)),
                new LocationSaver(get(scope, pl.ixvenia.datasource.repository.LocationsRestService.class))));
        // Registered as app.FcmRegistrar but built as app.PushTokenRegistrar. It uses the
        // FirebaseRepository single declared next, which is resolved only when this one is first
        // asked for.
        single(module, app.FcmRegistrar.class, (scope, parameters) -> new app.PushTokenRegistrar(
                scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null),
                (app.AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(pl.ixvenia.datasource.repository.FirebaseRepository.class), null, null)));
        // Like LocationApi above, this single sees only the parameters of its first lookup.
        single(module, pl.ixvenia.datasource.repository.FirebaseRepository.class, (scope, parameters) ->
                FirebaseRepositoryFactory.INSTANCE.invoke(new fireTrigger(scope), setupMotionViews.of(parameters)));
        // Registered as app.Starter but built as app.UserLoader.
        single(module, app.Starter.class, (scope, parameters) -> new app.UserLoader(
                scope.get(JvmClassMappingKt.getKotlinClass(GoodieService.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(UserInformationManager.class), null, null)));
        // the home screen's setup: the stored user's id goes to telemetry before its work starts
        single(module, app.Setup.class, (scope, parameters) -> get(scope, UserInformationManager.class)::init);
        // Registered as app.ProgressSource but built as app.BlogBadgeSource over the blog REST
        // service.
        single(module, app.ProgressSource.class, (scope, parameters) -> new app.BlogBadgeSource(
                get(scope, pl.ixvenia.datasource.api.rest.category.BlogService.class)));
        // A factory, so each owner gets its own view model. core.GeofenceManager and
        // GeofenceWorkScheduler are not declared in this class and are resolved from the other
        // loaded modules.
        factory(module, app.LocationViewModel.class, (scope, parameters) -> new app.LocationViewModel(
                scope.get(JvmClassMappingKt.getKotlinClass(LocationRepository.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(app.Setup.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(app.FcmRegistrar.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(core.GeofenceManager.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(GeofenceWorkScheduler.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(app.ProgressSource.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(app.Starter.class), null, null)));
        // Returned without being loaded; init loads it together with the other modules.
        return module;
    }

    /** What the main screen's widgets fetch: their view models and the repositories behind them. */
    private static Module widgetModule() {
        // Like the start module, nothing here is built until its first lookup.
        Module module = new Module(false);
        // One card repository. The next entry exposes the same object as CardDataSource, so
        // WalletCardsProvider, WalletViewModelFactory, app.GiftCardsViewModel and
        // GiftCardViewModel all share it.
        single(module, CardRepository.class, (scope, parameters) -> new CardRepository(
                get(scope, pl.ixvenia.datasource.legacy.api.UserCardsRestService.class), get(scope, pl.ixvenia.datasource.legacy.api.LoyaltyRestService.class)));
        // An alias. The helpers register no secondary types, so a second key has to be declared
        // for each interface an object serves.
        single(module, CardDataSource.class, (scope, parameters) -> get(scope, CardRepository.class));
        // app.AppPreferences resolves further down to the shared getAutoCancel store.
        single(module, app.UserStateProvider.class, (scope, parameters) -> new app.UserStateProvider(get(scope, UserInformationManager.class), get(scope, app.AppPreferences.class)));
        // each discount list keeps its own loaded pages; likes reach all of them through the bus
        factory(module, app.DiscountRepository.class, (scope, parameters) ->
                DiscountsRepositoryFactory.INSTANCE.create(new fireTrigger(scope), setupMotionViews.of(parameters)));
        // Registers three named definitions of one class. The lambda does not use the loop
        // variable, so all three build identical view models, each with a new
        // app.DiscountRepository. A lookup named MostLikedDiscountList finds only the second key,
        // while an unnamed lookup finds only the unnamed definition further down.
        for (String list : new String[]{"MostPopularDiscountList", "MostLikedDiscountList", "FavouriteDiscountList"}) {
            factory(module, DiscountListWidgetViewModel.class, new org.koin.core.qualifier.StringQualifier(list), (scope, parameters) ->
                    new DiscountListWidgetViewModel(get(scope, app.DiscountRepository.class), get(scope, app.UserStateProvider.class)));
        }
        // o.DiscountListViewModel, built from a new app.DiscountRepository on each lookup.
        factory(module, o.DiscountListViewModel.class, (scope, parameters) -> new o.DiscountListViewModel(
                get(scope, app.DiscountRepository.class), get(scope, UserInformationManager.class)));
        // CategoriesRepository is a single declared later in this module, so the filter, the
        // category list and app.BrandCategoryFilterViewModel all share it.
        factory(module, DiscountFilterViewModel.class, (scope, parameters) -> new DiscountFilterViewModel(get(scope, CategoriesRepository.class)));
        // The presenter gets an o.DiscountRepository built inline. This is a separate type from
        // the app.DiscountRepository factory above, and each presenter has its own.
        factory(module, DiscountListPresenter.class, (scope, parameters) -> new DiscountListPresenter(new DiscountRepository(get(scope, GoodieService.class))));
        // the brand picker (o.SelectBrandsActivity)
        factory(module, OnboardingBrandsViewModel.class, (scope, parameters) -> new OnboardingBrandsViewModel(new OnboardingBrandsRepository(
                get(scope, ResourceProvider.class), new BrandsService(get(scope, GoodieService.class)))));
        // the brand search (o.NetflixSearchActivity)
        factory(module, app.BrandSearchViewModel.class, (scope, parameters) -> new app.BrandSearchViewModel(new OnboardingBrandsRepository(
                get(scope, ResourceProvider.class), new BrandsService(get(scope, GoodieService.class)))));
        // the favourite brands' summary (a notification's new discounts of the favourite brands)
        factory(module, FavoriteBrandsRepository.class, (scope, parameters) -> new FavoriteBrandsRepository(get(scope, GoodieService.class)));
        // The summary gets its own app.DiscountRepository, separate from the ones the widgets
        // hold.
        factory(module, app.BrandsSummaryViewModel.class, (scope, parameters) -> new app.BrandsSummaryViewModel(get(scope, FavoriteBrandsRepository.class),
                get(scope, app.DiscountRepository.class), get(scope, UserInformationManager.class)));
        // the all-brands list (o.BrandsListFragment): brand sections from o.BrandApi, filtered by common.BrandGroupUseCase
        factory(module, BrandApi.class, (scope, parameters) -> new BrandApiImpl(get(scope, GoodieService.class)));
        // EventBus here, unqualified, is o.EventBus, which the screen module maps to the
        // MotionScene single.
        factory(module, app.BrandSource.class, (scope, parameters) -> new app.BrandSource(get(scope, GoodieService.class), get(scope, EventBus.class)));
        // Each lookup builds a use case over a new BrandApiImpl, because BrandApi is itself a
        // factory.
        factory(module, common.BrandGroupUseCase.class, (scope, parameters) -> new common.BrandGroupUseCase(get(scope, BrandApi.class)));
        // The source and the use case are both factories, so nothing is shared between two brand
        // lists.
        factory(module, app.BrandsViewModel.class, (scope, parameters) -> new app.BrandsViewModel(get(scope, app.BrandSource.class), get(scope, common.BrandGroupUseCase.class)));
        // a brand's page (app.BrandActivity)
        factory(module, BrandRepository.class, (scope, parameters) -> new BrandRepositoryImpl(get(scope, GoodieService.class)));
        // SearchRepository is the start module's single; ObserveBrandUseCase is created fresh for
        // each view model.
        factory(module, BrandViewModel.class, (scope, parameters) -> new BrandViewModel(get(scope, BrandRepository.class),
                get(scope, SearchRepository.class), new ObserveBrandUseCase()));
        factory(module, LoyaltyProgramsViewModel.class, (scope, parameters) -> new LoyaltyProgramsViewModel());
        // The saved latitude and longitude come from the getAutoCancel store, reached through the
        // app.AppPreferences alias below.
        factory(module, MapViewModel.class, (scope, parameters) -> new MapViewModel(get(scope, app.AppPreferences.class)));
        // one app-wide event bus under both names
        single(module, common.EventBus.class, (scope, parameters) -> get(scope, MotionScene.class));
        // Each details screen gets its own view model over the shared REST service.
        factory(module, common.DiscountDetailsViewModel.class, (scope, parameters) -> new common.DiscountDetailsViewModel(get(scope, GoodieService.class)));
        // A second alias of the getAutoCancel store, as app.AppPreferences. The cast fails at
        // first lookup if that store is not one.
        single(module, app.AppPreferences.class, (scope, parameters) -> (app.AppPreferences) get(scope, getAutoCancel.class));
        // the mall the user is in, for the discount details; the share target is the profile's, asked for when a mall is marked
        single(module, ShoppingMallStateSource.class, (scope, parameters) -> new ShoppingMallStateSource());
        // Built with the shared mall state and a service that sees only the first lookup's
        // parameters. The profile repository is looked up inside a lambda, so it is resolved each
        // time the lambda runs, not when this repository is built.
        single(module, ShoppingMallRepository.class, (scope, parameters) -> new ShoppingMallRepository(get(scope, ShoppingMallStateSource.class),
                ShoppingMallsServiceFactory.INSTANCE.create(new fireTrigger(scope), setupMotionViews.of(parameters)),
                () -> get(scope, o.UserProfileRepository.class).provide()));
        // Builds a new BrandApiImpl through the BrandApi factory for each loader.
        factory(module, app.ObservedBrandsViewModel.class, (scope, parameters) -> new app.ObservedBrandsViewModel(new app.ObservedBrandsLoader(get(scope, BrandApi.class))));
        factory(module, CashbackBrandsViewModel.class, (scope, parameters) -> new CashbackBrandsViewModel(get(scope, GoodieService.class)));
        // WalletCardsProvider is a single declared in the screen module.
        factory(module, CardListViewModel.class, (scope, parameters) -> new CardListViewModel(get(scope, WalletCardsProvider.class)));
        // Gets the shared CardRepository, the same object that the card data source key returns.
        factory(module, app.GiftCardsViewModel.class, (scope, parameters) -> new app.GiftCardsViewModel(get(scope, CardRepository.class)));
        // Takes no dependencies, so each lookup simply builds a new model.
        factory(module, SizedAdSlotModel.class, (scope, parameters) -> new SizedAdSlotModel());
        // ShoppingListRepository is a single declared further down; the list screens share it.
        factory(module, ShoppingListViewModel.class, (scope, parameters) -> new ShoppingListViewModel(get(scope, ShoppingListRepository.class), get(scope, GoodieService.class)));
        // the home tabs' widgets from the user's profile, with the mall the user is in put first
        single(module, WidgetTabsInteractor.class, (scope, parameters) -> new WidgetTabsInteractor(
                get(scope, o.UserProfileRepository.class), get(scope, ShoppingMallStateSource.class)));
        // A factory over the shared interactor, so every tab view model reads the same tab state.
        factory(module, app.WidgetTabViewModel.class, (scope, parameters) -> new app.WidgetTabViewModel(get(scope, WidgetTabsInteractor.class)));
        // the home tabs' widget lists (WidgetsContainerFragment): the tab given as the parameter, with the Discover
        // tab's key placement for the advertising id
        single(module, PlacementSource.class, (scope, parameters) -> new KeyPlacementsRepositoryImpl(
                get(scope, pl.ixvenia.datasource.api.rest.category.KeyPlacementsService.class)));
        // The advertising id supplier is built once with the Application's context.
        single(module, StringSupplier.class, (scope, parameters) -> new AdvertisingIdSupplier(get(scope, Context.class)));
        // Callers must pass the tab type as the first parameter. Without it get(0) fails, and a
        // value of another type fails the cast; a new repository is built for each tab.
        factory(module, TabRepository.class, (scope, parameters) -> new TabRepository(
                (pl.ixvenia.datasource.model.core.WidgetTab.Type) parameters.get(0), get(scope, WidgetTabsInteractor.class),
                get(scope, PlacementSource.class), get(scope, StringSupplier.class)));
        // A single, unlike most view models here, so every screen that asks for it shares one
        // WidgetsViewModel and one Router.
        single(module, WidgetsViewModel.class, (scope, parameters) -> new WidgetsViewModel(get(scope, Router.class)));
        // the shopping-list tab: its lists in the realtime database, under the Firebase user when the account has no id
        single(module, com.google.firebase.database.DatabaseReference.class, (scope, parameters) ->
                com.google.firebase.database.FirebaseDatabase.getInstance().getReference());
        // Both Firebase singles cache the objects that the SDK's getInstance returns.
        single(module, com.google.firebase.auth.FirebaseAuth.class, (scope, parameters) -> com.google.firebase.auth.FirebaseAuth.getInstance());
        // A factory: each lookup calls ICustomTabsCallback again on the one FirebaseAuth instead
        // of keeping the first result.
        factory(module, UserIdProvider.class, (scope, parameters) -> get(scope, com.google.firebase.auth.FirebaseAuth.class).ICustomTabsCallback());
        // One shopping-list repository. The view model factories, EditProductViewModel and
        // ProductSortViewModel all share it.
        single(module, ShoppingListRepository.class, (scope, parameters) -> new ShoppingListRepository());
        // Built once with the shared list repository and REST service.
        single(module, ShoppingListViewModelFactory.class, (scope, parameters) -> new ShoppingListViewModelFactory(
                get(scope, ShoppingListRepository.class), get(scope, GoodieService.class)));
        // the flyers widget: personalized flyers with the interstitial that the ads stand-in never loads
        single(module, FlyerSource.class, (scope, parameters) -> new FlyerListProvider(
                get(scope, pl.ixvenia.datasource.api.rest.category.FlyersService.class)));
        // The flyers view model receives this loader; it is a single, so every flyers view model
        // shares one.
        single(module, AdUnitLoader.class, (scope, parameters) -> new NoAdUnitLoader());
        // Each view model gets its own app.FlyerRepository over the shared flyer source and the
        // MotionScene bus.
        factory(module, FlyersViewModel.class, (scope, parameters) -> new FlyersViewModel(
                new app.FlyerRepository(get(scope, FlyerSource.class), get(scope, MotionScene.class)), get(scope, AdUnitLoader.class)));
        // CashbackDashboardInteractor is the screen module's single, so the widget and the
        // cashback dashboard share one interactor.
        factory(module, CashbackViewModel.class, (scope, parameters) -> new CashbackViewModel(
                get(scope, pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor.class)));
        // the cashback complaint's summary (cashback)
        factory(module, CashbackComplaintViewModel.class, (scope, parameters) -> new CashbackComplaintViewModel());
        // a cashback brand's conditions (cashback; s8-brands adds the same line: keep one)
        factory(module, BrandDetailViewModel.class, (scope, parameters) -> new BrandDetailViewModel(get(scope, GoodieService.class), get(scope, UserInformationManager.class)));
        // AuthRepository is one shared object behind every AuthViewModel.
        single(module, AuthRepository.class, (scope, parameters) -> new AuthRepository());
        // The first parameter must be a String, for example the value the screen opens with;
        // otherwise get(0) or the cast fails.
        factory(module, AuthViewModel.class, (scope, parameters) -> new AuthViewModel(
                (String) parameters.get(0), get(scope, AuthRepository.class)));
        factory(module, FaqViewModel.class, (scope, parameters) -> new FaqViewModel(get(scope, GoodieService.class)));
        factory(module, EmailVerificationViewModel.class, (scope, parameters) -> new EmailVerificationViewModel());
        factory(module, core.ClaimTransactionDetailsViewModel.class, (scope, parameters) -> new core.ClaimTransactionDetailsViewModel());
        // Registered as BrandsLoader but built as CashbackBrandsLoader, and shared by every
        // app.ExternalStoryFeedModel.
        single(module, BrandsLoader.class, (scope, parameters) -> new CashbackBrandsLoader(get(scope, GoodieService.class)));
        factory(module, app.ExternalStoryFeedModel.class, (scope, parameters) -> new app.ExternalStoryFeedModel(get(scope, BrandsLoader.class)));
        // the malls tab's liked-item messages, the mall widgets' view models
        factory(module, app.ShoppingMallWidgetViewModel.class, (scope, parameters) -> new app.ShoppingMallWidgetViewModel(
                get(scope, ShoppingMallRepository.class), get(scope, UserInformationManager.class)));
        // The mall widgets and the favourite mall view model share one ShoppingMallRepository
        // single.
        factory(module, FavoriteShoppingMallViewModel.class, (scope, parameters) -> new FavoriteShoppingMallViewModel(
                get(scope, ShoppingMallRepository.class), get(scope, UserInformationManager.class)));
        factory(module, ShoppingMallSearchViewModel.class, (scope, parameters) -> new ShoppingMallSearchViewModel(get(scope, ShoppingMallRepository.class)));
        factory(module, app.ShoppingMallsViewModel.class, (scope, parameters) -> new app.ShoppingMallsViewModel(get(scope, ShoppingMallRepository.class)));
        // a special event's details (SpecialEventDetailsActivity)
        single(module, SpecialEventsDataSource.class, (scope, parameters) ->
                SpecialEventsServiceFactory.INSTANCE.create(new fireTrigger(scope), setupMotionViews.of(parameters)));
        // A factory over the special events single, which, like the other factory-built services,
        // sees only its first lookup's parameters.
        factory(module, SpecialEventLoader.class, (scope, parameters) -> new SpecialEventLoader(get(scope, SpecialEventsDataSource.class)));
        // Registered as CategoriesRepository but built as CategoriesRepositoryImpl over the
        // categories REST service.
        single(module, CategoriesRepository.class, (scope, parameters) -> new CategoriesRepositoryImpl(
                get(scope, pl.ixvenia.datasource.api.rest.category.CategoriesService.class)));
        factory(module, CategoriesViewModel.class, (scope, parameters) -> new CategoriesViewModel(get(scope, CategoriesRepository.class)));
        // the widget gallery's widgets (app.WidgetGalleryActivity)
        factory(module, DiscountListWidgetViewModel.class, (scope, parameters) ->
                new DiscountListWidgetViewModel(get(scope, app.DiscountRepository.class), get(scope, app.UserStateProvider.class)));
        // The data source is cast to SpecialEventsRepository, which holds only while that single
        // is one; otherwise the first lookup throws ClassCastException. AdRequestProvider is
        // declared in the screen module.
        factory(module, SpecialEventsViewModel.class, (scope, parameters) -> new SpecialEventsViewModel(
                (SpecialEventsRepository) get(scope, SpecialEventsDataSource.class), get(scope, AdRequestProvider.class)));
        // Takes the data source as it is, without the cast that SpecialEventsViewModel needs.
        factory(module, app.ShoppingMallEventsViewModel.class, (scope, parameters) -> new app.ShoppingMallEventsViewModel(get(scope, SpecialEventsDataSource.class)));
        factory(module, app.BannersViewModel.class, (scope, parameters) -> new app.BannersViewModel(get(scope, GoodieService.class)));
        factory(module, app.CouponsViewModel.class, (scope, parameters) -> new app.CouponsViewModel(get(scope, GoodieService.class)));
        factory(module, app.NewsViewModel.class, (scope, parameters) -> new app.NewsViewModel(get(scope, GoodieService.class)));
        factory(module, app.RecommendationsViewModel.class, (scope, parameters) -> new app.RecommendationsViewModel(get(scope, GoodieService.class)));
        // Returned for modules() to add to the list.
        return module;
    }

    /** The gift card screens (GiftCardActivity and its personalization): the draft, its checks and the editor's resources. */
    private static Module giftCardModule() {
        // Nothing in this module is built until it is first asked for.
        Module module = new Module(false);
        // One draft for the whole app. Every LabelItemPair and GiftCardInteractor gets this
        // instance, so each step of the flow works on the same draft.
        single(module, GiftCardDraftRepository.class, (scope, parameters) -> new GiftCardDraftRepository());
        // A new validator over the legacy REST service for each LabelItemPair.
        factory(module, PhoneNumberValidator.class, (scope, parameters) -> new PhoneNumberValidator(
                get(scope, pl.ixvenia.datasource.legacy.api.GoodieRestService.class)));
        // A new pair on each lookup, but the draft inside it is always the shared single.
        factory(module, LabelItemPair.class, (scope, parameters) -> new LabelItemPair(
                get(scope, GiftCardDraftRepository.class), get(scope, PhoneNumberValidator.class)));
        // Configuration comes from the legacy REST service and is shared by every personalization
        // view model.
        single(module, ConfigRepository.class, (scope, parameters) -> new ConfigRepository(
                get(scope, pl.ixvenia.datasource.legacy.api.GoodieRestService.class)));
        // CardRepository is the widget module's single.
        factory(module, GiftCardViewModel.class, (scope, parameters) -> new GiftCardViewModel(
                get(scope, LabelItemPair.class), get(scope, CardRepository.class)));
        factory(module, PersonalizationViewModel.class, (scope, parameters) -> new PersonalizationViewModel(
                get(scope, LabelItemPair.class), get(scope, ConfigRepository.class)));
        factory(module, LocalViewModel.class, (scope, parameters) -> new LocalViewModel());
        // The phone edit repository is created inline, one per view model.
        factory(module, GiftCardEditPhoneViewModel.class, (scope, parameters) -> new GiftCardEditPhoneViewModel(
                new EditPhoneRepository(get(scope, GoodieService.class))));
        // Gets its own LabelItemPair over the shared draft.
        factory(module, GiftCardSummaryViewModel.class, (scope, parameters) -> new GiftCardSummaryViewModel(get(scope, LabelItemPair.class)));
        // the wish card's creation (o.WishCardActivity) and the identity verification: the interactor over the REST API
        single(module, EncryptionManager.class, (scope, parameters) -> new EncryptionManager(
                get(scope, pl.ixvenia.datasource.api.rest.category.AuthorizationService.class), new Encryptor(
                get(scope, pl.ixvenia.datasource.api.rest.category.AuthorizationService.class))));
        // A factory: WishCardViewModel and ImageTransformPipeline each get their own interactor.
        // EncryptionManager, the user manager and the draft inside it are shared singles, while
        // the service, the bitmap loader and the payment provider are new each time.
        factory(module, GiftCardInteractor.class, (scope, parameters) -> new GiftCardInteractor(new GiftCardServiceImpl(get(scope, GoodieService.class)),
                get(scope, EncryptionManager.class), get(scope, UserInformationManager.class), get(scope, GiftCardDraftRepository.class),
                new app.UriBitmapLoader(get(scope, Context.class)), new PaymentGatewayProvider()));
        // the debit card's PIN step (app.GiftCardSetPinFragment): the PIN token, encrypted with the bank's key
        factory(module, app.GiftCardSetPinViewModel.class, (scope, parameters) -> new app.GiftCardSetPinViewModel(new GiftCardPinUseCase(
                get(scope, GoodieService.class), new Encryptor(get(scope, pl.ixvenia.datasource.api.rest.category.AuthorizationService.class)))));
        // the debit card's details (app.DebitCardDetailsFragment): decrypted with the device's own key
        single(module, AuthorizationKeyProvider.class, (scope, parameters) -> new AuthorizationKeyProvider(new SecureStorage(get(scope, Context.class))));
        // The repository gets the shared key provider and also a new SecureStorage over the same
        // Context, so two storage objects exist for one view model.
        factory(module, CardDetailsViewModel.class, (scope, parameters) -> new CardDetailsViewModel(new DebitCardDetailsRepository(
                get(scope, GoodieService.class), get(scope, pl.ixvenia.core.platform.interactor.UserInformationManager.class),
                new DebitCardService(get(scope, GoodieService.class)), get(scope, AuthorizationKeyProvider.class),
                new SecureStorage(get(scope, Context.class)), get(scope, AppInfoRepository.class))));
        // Each wish card screen gets a new GiftCardInteractor.
        factory(module, WishCardViewModel.class, (scope, parameters) -> new WishCardViewModel(get(scope, GiftCardInteractor.class)));
        // A separate interactor from the one the wish card view model holds.
        factory(module, ImageTransformPipeline.class, (scope, parameters) -> new ImageTransformPipeline(get(scope, GiftCardInteractor.class)));
        // Returned for modules() to add to the list.
        return module;
    }

    /** The screens of the login, profile menu, wallet and cashback parts: their view models and what those are built from. */
    private static Module screenModule() {
        // Like the other local modules, singles here are built lazily.
        Module module = new Module(false);
        // login and registration (LoginFragment, RegistrationFragment) and the forgotten password
        single(module, AssetsDataSource.class, (scope, parameters) -> new AssetsServiceDataSource(
                get(scope, pl.ixvenia.datasource.api.rest.category.AssetsService.class)));
        // One ResourceProvider over the Application's context, used by login, cashback and the
        // gift card screens.
        single(module, ResourceProvider.class, (scope, parameters) -> new ResourceProvider(get(scope, Context.class)));
        // Registered as app.LoginRegisterRepositoryApi but built as app.LoginRegisterRepository.
        // The service provider and session store are created inline, once, since this is a single.
        single(module, app.LoginRegisterRepositoryApi.class, (scope, parameters) -> new app.LoginRegisterRepository(get(scope, GoodieService.class),
                new app.ServiceProvider(get(scope, AssetsDataSource.class), get(scope, pl.ixvenia.datasource.api.rest.category.ConsentService.class)),
                new app.UserSessionStore(get(scope, UserInformationManager.class))));
        // A factory, so each of the login, registration and credentials view models gets its own
        // AuthManager. The repositories and session inside it are shared singles.
        factory(module, AuthManager.class, (scope, parameters) -> new AuthManager(get(scope, app.LoginRegisterRepositoryApi.class),
                get(scope, AssetsDataSource.class), get(scope, ResourceProvider.class), get(scope, UserInformationManager.class),
                get(scope, Gson.class), get(scope, SessionManager.class), get(scope, GoodieService.class)));
        // Both the login and registration view models resolve a fresh AuthManager.
        factory(module, LoginViewModel.class, (scope, parameters) -> new LoginViewModel(get(scope, AuthManager.class)));
        factory(module, RegistrationViewModel.class, (scope, parameters) -> new RegistrationViewModel(get(scope, AuthManager.class)));
        factory(module, RegistrationVasViewModel.class, (scope, parameters) -> new RegistrationVasViewModel(get(scope, AuthManager.class)));
        // LocationRepository is the start module's single, so this screen and the home screen
        // share it.
        factory(module, LocalizationViewModel.class, (scope, parameters) -> new LocalizationViewModel(get(scope, LocationRepository.class)));
        factory(module, RegistrationIntroPresenter.class, (scope, parameters) -> new RegistrationIntroPresenter(
                get(scope, pl.ixvenia.datasource.api.rest.category.AssetsService.class)));
        // Registered as BankUserRepository but built as BankUserRepositoryImpl. The screen module
        // later exposes it as CardApi too.
        single(module, BankUserRepository.class, (scope, parameters) -> new BankUserRepositoryImpl(get(scope, GoodieService.class)));
        // Gets a new AuthManager of its own, next to the shared login repository and bank user
        // repository.
        factory(module, VasLinkConfirmationViewModel.class, (scope, parameters) -> new VasLinkConfirmationViewModel(
                get(scope, app.LoginRegisterRepositoryApi.class), get(scope, AuthManager.class), get(scope, BankUserRepository.class)));
        // BankIntegrationRepository and UserRepository are the start module's singles.
        factory(module, UserStateViewModel.class, (scope, parameters) -> new UserStateViewModel(
                get(scope, UserInformationManager.class), get(scope, UserRepository.class), get(scope, BankIntegrationRepository.class)));
        factory(module, CredentialsViewModel.class, (scope, parameters) -> new CredentialsViewModel(get(scope, AuthManager.class),
                get(scope, UserInformationManager.class), get(scope, ResourceProvider.class)));
        // One PasswordRepository, shared by every ForgotPasswordSuccessPresenter.
        single(module, PasswordRepository.class, (scope, parameters) -> new PasswordRepository(get(scope, GoodieService.class)));
        factory(module, ForgotPasswordSuccessPresenter.class, (scope, parameters) -> new ForgotPasswordSuccessPresenter(get(scope, PasswordRepository.class)));
        // The getAutoCancel store is cast to app.AppPreferences, as elsewhere; the cast fails at
        // first lookup if it is not one.
        single(module, OnboardingRepository.class, (scope, parameters) -> new OnboardingRepository(
                get(scope, AssetsDataSource.class), (app.AppPreferences) get(scope, getAutoCancel.class)));
        // The first parameter must be a String; the repository is the shared single.
        factory(module, OnboardingViewModel.class, (scope, parameters) -> new OnboardingViewModel(
                (String) parameters.get(0), get(scope, OnboardingRepository.class)));
        // the profile: device facts with each profile fetch, the share target of the mall widgets, the menu's screens
        single(module, ProfileUpdater.class, (scope, parameters) -> get(scope, AppInfoRepository.class));
        // o.UserProfileRepository, fully named, so it is kept apart from the imported
        // app.UserProfileRepository that the start module serves. ProfileUpdater resolves to the
        // AppInfoRepository single.
        single(module, o.UserProfileRepository.class, (scope, parameters) -> new o.UserProfileRepository(
                get(scope, pl.ixvenia.datasource.legacy.api.UsersRestService.class), get(scope, ProfileUpdater.class)));
        // Two more keys for the same profile repository object: ShareTargetProvider here and
        // ProfileSource next.
        single(module, ShareTargetProvider.class, (scope, parameters) -> get(scope, o.UserProfileRepository.class));
        single(module, ProfileSource.class, (scope, parameters) -> get(scope, o.UserProfileRepository.class));
        factory(module, NotificationSettingsViewModel.class, (scope, parameters) -> new NotificationSettingsViewModel());
        // the profile page's settings and its log-out (SignOutHelper clears the session, then the app restarts)
        single(module, app.SettingsRepository.class, (scope, parameters) -> new app.SettingsStore(get(scope, UserProfileRepository.class),
                get(scope, pl.ixvenia.datasource.api.rest.category.BlogService.class), get(scope, UserInformationManager.class),
                get(scope, LanguageProvider.class), PreferenceManager.getDefaultSharedPreferences(get(scope, Context.class))));
        // Reads the same default SharedPreferences file as the getAutoCancel store.
        single(module, PreferencesStore.class, (scope, parameters) -> new PreferencesStore(
                PreferenceManager.getDefaultSharedPreferences(get(scope, Context.class))));
        // The buffer is created once at DEBUG level and shared by every SignOutHelper.
        single(module, Logger.class, (scope, parameters) -> new LogBuffer(Logger.Level.DEBUG));
        // Built by LocationClientFactory; as a single it sees only the parameters of its first
        // lookup.
        single(module, com.google.android.gms.common.api.GoogleApiClient.class, (scope, parameters) ->
                LocationClientFactory.INSTANCE.invoke(new fireTrigger(scope), setupMotionViews.of(parameters)));
        // Registered as app.RestartScheduler but built as SignOutHelper. It also gets the imported
        // app.UserProfileRepository and the o.EventBus alias of the MotionScene single.
        factory(module, app.RestartScheduler.class, (scope, parameters) -> new SignOutHelper(get(scope, UserInformationManager.class),
                get(scope, UserProfileRepository.class), get(scope, app.LoginRegisterRepositoryApi.class), get(scope, PreferencesStore.class),
                AnalyticsTracker.INSTANCE, get(scope, Logger.class), get(scope, EventBus.class),
                get(scope, com.google.android.gms.common.api.GoogleApiClient.class)));
        // Gets a new SignOutHelper through the RestartScheduler factory on each lookup.
        factory(module, app.SettingsViewModel.class, (scope, parameters) -> new app.SettingsViewModel(
                get(scope, app.SettingsRepository.class), get(scope, app.RestartScheduler.class)));
        factory(module, pl.ixvenia.feature.menu.ui.screen.contact.ContactFormViewModel.class, (scope, parameters) ->
                new pl.ixvenia.feature.menu.ui.screen.contact.ContactFormViewModel());
        factory(module, RateAppViewModel.class, (scope, parameters) -> new RateAppViewModel(
                get(scope, pl.ixvenia.datasource.legacy.api.UsersRestService.class)));
        // the inbox (profile)
        single(module, InboxDataSource.class, (scope, parameters) -> new InboxDataSource(
                get(scope, pl.ixvenia.datasource.api.rest.category.InboxService.class)));
        // A factory over the shared data source, so each inbox screen gets its own repository.
        factory(module, InboxRepository.class, (scope, parameters) -> new InboxRepository(get(scope, InboxDataSource.class)));
        factory(module, InboxViewModel.class, (scope, parameters) -> new InboxViewModel(get(scope, InboxRepository.class)));
        // the e-mail change's two steps (profile)
        factory(module, PasswordViewModel.class, (scope, parameters) -> new PasswordViewModel());
        factory(module, common.UserEmailChangeViewModel.class, (scope, parameters) -> new common.UserEmailChangeViewModel());
        factory(module, app.AboutVideoViewModel.class, (scope, parameters) -> new app.AboutVideoViewModel());
        // the wallet's loyalty card router
        single(module, LoyaltyCardSource.class, (scope, parameters) -> new LoyaltyCardRemoteSource(
                get(scope, pl.ixvenia.datasource.legacy.api.LoyaltyRestService.class)));
        // Built once from the shared card data source, the loyalty card source and the user
        // manager. CardListViewModel and the loyalty card router share it.
        single(module, WalletCardsProvider.class, (scope, parameters) -> new WalletCardsProvider(
                get(scope, CardDataSource.class), get(scope, LoyaltyCardSource.class), get(scope, UserInformationManager.class)));
        // Each router view model gets the shared provider.
        factory(module, app.LoyaltyCardRouterViewModel.class, (scope, parameters) -> new app.LoyaltyCardRouterViewModel(get(scope, WalletCardsProvider.class)));
        // the cashback tab: its dashboard (also the main screen's cashback widget) and the brands' category filter
        single(module, CashbackRepository.class, (scope, parameters) -> new CashbackRepositoryImpl(
                get(scope, GoodieService.class), get(scope, pl.ixvenia.datasource.legacy.api.CashbackRestService.class)));
        // One interactor, shared by the cashback dashboard and the main screen's cashback widget.
        // FeatureFlags is the start module's instance built with true.
        single(module, pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor.class, (scope, parameters) ->
                new pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor(get(scope, GoodieService.class),
                        get(scope, CashbackRepository.class), get(scope, AssetsDataSource.class), get(scope, UserInformationManager.class),
                        get(scope, FeatureFlags.class), get(scope, ResourceProvider.class)));
        // Cast because the MotionScene single is not statically an o.EventBus. The cast fails at
        // first lookup if it is not one, whereas the common.EventBus alias needs no cast.
        single(module, EventBus.class, (scope, parameters) -> (EventBus) get(scope, MotionScene.class));   // the app-wide bus, as common.EventBus
        // o.EventBus here is the same MotionScene object that the other modules use.
        factory(module, CashbackDashboardViewModel.class, (scope, parameters) -> new CashbackDashboardViewModel(
                get(scope, pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor.class), get(scope, EventBus.class),
                get(scope, ResourceProvider.class)));
        // CategoriesRepository is the widget module's single.
        factory(module, app.BrandCategoryFilterViewModel.class, (scope, parameters) -> new app.BrandCategoryFilterViewModel(
                get(scope, CategoriesRepository.class)));
        // the wallet and loyalty cards: card details, card registration, a card's receipts
        factory(module, PhoneEntryViewModel.class, (scope, parameters) -> new PhoneEntryViewModel(get(scope, GoodieService.class)));   // the security phone number: its entry
        // This view model and the other SMS and card view models below take the MotionScene single
        // directly.
        factory(module, app.ConfirmSmsCodeViewModel.class, (scope, parameters) -> new app.ConfirmSmsCodeViewModel(get(scope, GoodieService.class), get(scope, MotionScene.class)));   // and its SMS code
        // the debit card's phone verification (o.CardFragment): the SMS code through the REST API and the SMS Retriever
        single(module, app.PinVerificationApi.class, (scope, parameters) -> new app.PinVerificationService(get(scope, GoodieService.class)));
        // The verification repository and SmsRetrieverStarter are created inline for each view
        // model; the PIN API is a shared single.
        factory(module, PinFlowViewModel.class, (scope, parameters) -> new PinFlowViewModel(new app.PinPhoneVerificationRepository(
                get(scope, app.PinVerificationApi.class), get(scope, MotionScene.class), new SmsRetrieverStarter(get(scope, Context.class)))));
        factory(module, app.PhoneVerificationViewModel.class, (scope, parameters) -> new app.PhoneVerificationViewModel(get(scope, GoodieService.class), get(scope, MotionScene.class)));   // gift card: SMS code step
        // The first parameter must be a String; EncryptionManager is the gift card module's
        // single.
        factory(module, app.WishCardVerificationViewModel.class, (scope, parameters) -> new app.WishCardVerificationViewModel((String) parameters.get(0),   // gift card: personal data form
                get(scope, GoodieService.class), get(scope, EncryptionManager.class), get(scope, ResourceProvider.class)));
        factory(module, app.VirtualCardEditViewModel.class, (scope, parameters) -> new app.VirtualCardEditViewModel(get(scope, GoodieService.class), get(scope, MotionScene.class)));
        factory(module, common.PredefinedVirtualCardViewModel.class, (scope, parameters) -> new common.PredefinedVirtualCardViewModel(get(scope, GoodieService.class), get(scope, MotionScene.class)));
        factory(module, VirtualCardViewModel.class, (scope, parameters) -> new VirtualCardViewModel());
        // The programs provider is created inline, one per view model.
        factory(module, AvailableVirtualProgramsViewModel.class, (scope, parameters) -> new AvailableVirtualProgramsViewModel(new PredefinedVirtualProgramsProvider(get(scope, GoodieService.class))));
        // One factory built from the shared card data source.
        single(module, app.WalletViewModelFactory.class, (scope, parameters) -> new app.WalletViewModelFactory(get(scope, CardDataSource.class), get(scope, GoodieService.class)));
        // One loyalty card repository, shared by every CardViewModel.
        single(module, LoyaltyCardRepository.class, (scope, parameters) -> new LoyaltyCardRepository(get(scope, GoodieService.class)));
        factory(module, CardViewModel.class, (scope, parameters) -> new CardViewModel(get(scope, LoyaltyCardRepository.class)));
        factory(module, common.RegisterCardViewModel.class, (scope, parameters) -> new common.RegisterCardViewModel());
        // A Retrofit proxy created once; app.ReceiptListViewModel, ReceiptFormViewModel and the
        // receipt uploader share it.
        single(module, ReceiptApi.class, (scope, parameters) -> retrofit(scope).create(ReceiptApi.class));
        // a gift card's how-to-use tab (o.GiftCardHowToUseFragment): its steps and the terms documents
        single(module, RegulationApi.class, (scope, parameters) -> retrofit(scope).create(RegulationApi.class));
        // A new GiftCardsRepository for each view model, over the shared RegulationApi.
        factory(module, GiftCardInfoViewModel.class, (scope, parameters) -> new GiftCardInfoViewModel(new GiftCardsRepository(get(scope, RegulationApi.class))));
        // Gets a repository of its own, separate from the one GiftCardInfoViewModel holds.
        factory(module, SendCodeViewModel.class, (scope, parameters) -> new SendCodeViewModel(new SendCodeRepository(get(scope, GoodieService.class)),
                new GiftCardsRepository(get(scope, RegulationApi.class))));
        // the gift card archive (o.ArchiveMenuFragment): the account's archived cards
        factory(module, GiftCardArchiveMapper.class, (scope, parameters) -> new GiftCardArchiveMapper(get(scope, GoodieService.class)::getUserCardsArchives));
        // Each receipt list gets its own repository over the shared ReceiptApi and MotionScene
        // bus.
        factory(module, app.ReceiptListViewModel.class, (scope, parameters) -> new app.ReceiptListViewModel(
                new ReceiptRepositoryKt(get(scope, ReceiptApi.class), get(scope, MotionScene.class))));
        // cashback transactions, withdrawal, complaints and conditions
        factory(module, CashbackDetailsLoader.class, (scope, parameters) -> new CashbackDetailsLoader());
        factory(module, CashbackTransactionsViewModel.class, (scope, parameters) -> new CashbackTransactionsViewModel());
        // app.CashbackTransactionsViewModel and the o type just above are distinct classes, so
        // they are kept under distinct keys.
        factory(module, app.CashbackTransactionsViewModel.class, (scope, parameters) -> new app.CashbackTransactionsViewModel());
        factory(module, pl.ixvenia.core.platform.view.views.forms.BankNameViewModel.class, (scope, parameters) -> new pl.ixvenia.core.platform.view.views.forms.BankNameViewModel());
        // A Retrofit proxy created once for the withdrawal endpoints.
        single(module, WithdrawalApi.class, (scope, parameters) -> retrofit(scope).create(WithdrawalApi.class));
        // The withdrawal repository posts on RxBus, not on the MotionScene bus.
        factory(module, CashbackWithdrawalViewModel.class, (scope, parameters) -> new CashbackWithdrawalViewModel(
                new WithdrawalRepository(get(scope, WithdrawalApi.class), get(scope, RxBus.class)), get(scope, UserInformationManager.class)));
        // common.EventBus here resolves to the MotionScene single through the widget module's
        // alias.
        factory(module, app.MissingTransactionViewModel.class, (scope, parameters) -> new app.MissingTransactionViewModel(
                new app.MissingTransactionValidator(get(scope, GoodieService.class)), get(scope, common.EventBus.class)));
        // AdRequestProvider is one shared object. SpecialEventsViewModel, AdRequestLoader and
        // StatefulViewModel all take it.
        single(module, AdRequestProvider.class, (scope, parameters) -> new AdRequestProvider(get(scope, UserInformationManager.class)));
        // The helper uses a no-argument Encryptor, unlike the gift card definitions, which build
        // theirs from the authorization service.
        factory(module, VisaAddCardViewModel.class, (scope, parameters) -> new VisaAddCardViewModel(
                new VisaCardHelper(new VisaApiRepository(get(scope, GoodieService.class)), new Encryptor())));
        factory(module, AdRequestLoader.class, (scope, parameters) -> new AdRequestLoader(get(scope, AdRequestProvider.class)));
        factory(module, StatefulViewModel.class, (scope, parameters) -> new StatefulViewModel(get(scope, AdRequestProvider.class)));
        // A single, so every screen that asks for SceneViewModel shares one instance, unlike the
        // factory view models around it.
        single(module, SceneViewModel.class, (scope, parameters) -> new SceneViewModel<>());
        factory(module, app.DiscountCouponViewModel.class, (scope, parameters) -> new app.DiscountCouponViewModel());
        // a loyalty program's landing page and the stamp card screens
        factory(module, common.LoyaltyProgramLoader.class, (scope, parameters) -> new common.LoyaltyProgramLoader());
        // One loyalty repository, shared by the foodcourt view model and StampsPrizesViewModel.
        single(module, app.LoyaltyRepository.class, (scope, parameters) -> new app.LoyaltyRepository(get(scope, GoodieService.class)));
        factory(module, app.FoodcourtProgramViewModel.class, (scope, parameters) -> new app.FoodcourtProgramViewModel(get(scope, app.LoyaltyRepository.class)));
        // Koin needs of loyalty (screenModule, after app.FoodcourtProgramViewModel)
        // the stamp and reward scanners, the pin and the card photo (loyalty)
        factory(module, StampViewModel.class, (scope, parameters) -> new StampViewModel());
        // The stamp and reward view models here take no dependencies, so each lookup builds a new
        // one.
        factory(module, LoyaltyAddStampViewModel.class, (scope, parameters) -> new LoyaltyAddStampViewModel());
        factory(module, LoyaltyRewardViewModel.class, (scope, parameters) -> new LoyaltyRewardViewModel());
        factory(module, ImageProcessingViewModel.class, (scope, parameters) -> new ImageProcessingViewModel());
        // Koin needs of search-shop (screenModule)
        // the global search and the shopping lists' screens
        factory(module, SearchViewModel.class, (scope, parameters) -> new SearchViewModel(get(scope, Application.class),
                get(scope, GoodieService.class), get(scope, SearchRepository.class)));
        // This and the next two factories are singles built over the shared shopping-list
        // repository.
        single(module, ProductListViewModelFactory.class, (scope, parameters) -> new ProductListViewModelFactory(
                get(scope, ShoppingListRepository.class), get(scope, GoodieService.class)));
        single(module, AddNewShoppingListViewModelFactory.class, (scope, parameters) -> new AddNewShoppingListViewModelFactory(
                get(scope, ShoppingListRepository.class)));
        single(module, ProductsViewModelFactory.class, (scope, parameters) -> new ProductsViewModelFactory(get(scope, ShoppingListRepository.class)));
        factory(module, StampsPrizesViewModel.class, (scope, parameters) -> new StampsPrizesViewModel(get(scope, app.LoyaltyRepository.class)));
        // Registered as LoyaltyAndFoodcourtRepository but built as LoyaltyProgramRepository.
        single(module, LoyaltyAndFoodcourtRepository.class, (scope, parameters) -> new LoyaltyProgramRepository(get(scope, GoodieService.class)));
        // A new interactor for each lookup, over the shared repository and RxBus.
        factory(module, LoyaltyCardInteractor.class, (scope, parameters) -> new LoyaltyCardInteractor(get(scope, LoyaltyAndFoodcourtRepository.class), get(scope, RxBus.class)));
        factory(module, app.LoyaltyPrizeViewModel.class, (scope, parameters) -> new app.LoyaltyPrizeViewModel(get(scope, LoyaltyCardInteractor.class)));
        // s8-koin-needs.md, applied 00:30: the loyalty card photo's uploader
        factory(module, CardImageUploader.class, (scope, parameters) -> new CardImageUploader());
        // the favourites screen's messages of saved and removed items (home); ItemLovedStringMapper also for the malls' screens
        single(module, ItemLovedStringMapper.class, (scope, parameters) -> new ItemLovedStringMapper());
        // Built once with the shared string mapper.
        single(module, ItemLovedMessages.class, (scope, parameters) -> new ItemLovedMessages(get(scope, ItemLovedStringMapper.class)));
        factory(module, StampOffersViewModelFactory.class, (scope, parameters) -> new StampOffersViewModelFactory());
        // Gets its own receipt repository, separate from the one the receipt list holds.
        factory(module, ReceiptFormViewModel.class, (scope, parameters) -> new ReceiptFormViewModel(
                new ReceiptRepositoryKt(get(scope, ReceiptApi.class), get(scope, MotionScene.class))));
        // The uploader is created inline over the shared ReceiptApi.
        factory(module, app.ReceiptImageProcessor.class, (scope, parameters) -> new app.ReceiptImageProcessor(new ReceiptUploader(get(scope, ReceiptApi.class))));   // the receipt scanner
        factory(module, common.EditProductViewModel.class, (scope, parameters) -> new common.EditProductViewModel(get(scope, ShoppingListRepository.class)));
        factory(module, common.ProductSortViewModel.class, (scope, parameters) -> new common.ProductSortViewModel(get(scope, ShoppingListRepository.class)));
        // the profile editor (profile)
        factory(module, ProfileViewModel.class, (scope, parameters) -> new ProfileViewModel(get(scope, GoodieService.class)));
        // An alias: CardApi is the bank user repository single, cast. The cast fails at first
        // lookup if that object is not a CardApi.
        single(module, CardApi.class, (scope, parameters) -> (CardApi) get(scope, BankUserRepository.class));
        // the gift card payment's result and waiting screens (gift cards)
        factory(module, GiftCardPaymentViewModel.class, (scope, parameters) -> new GiftCardPaymentViewModel(new app.GiftCardRepository(get(scope, GoodieService.class))));
        // the paid gift card's share screen (gift cards: details)
        factory(module, SearchLoader.class, (scope, parameters) -> new SearchLoader(new app.GiftCardRepository(get(scope, GoodieService.class))));
        // a received gift card's detail screen (gift cards: o.GiftCardDetailFragment)
        factory(module, GiftCardDetailViewModel.class, (scope, parameters) -> new GiftCardDetailViewModel(get(scope, GoodieService.class), get(scope, ResourceProvider.class), get(scope, UserInformationManager.class)));
        // a received gift card's claim and summary (gift cards: receiving)
        factory(module, CardActivationViewModel.class, (scope, parameters) -> new CardActivationViewModel(new ActivateCardUseCase(get(scope, GoodieService.class))));
        // Each lookup builds a new app.GiftCardRepository over the shared REST service.
        factory(module, app.GiftCardSetPinFragment$SlideFactory.class, (scope, parameters) -> new app.GiftCardSetPinFragment$SlideFactory(new app.GiftCardRepository(get(scope, GoodieService.class))));
        // The first parameter must be a String; the slide factory is resolved afresh for each view
        // model.
        factory(module, ReceiveGiftCardViewModel.class, (scope, parameters) -> new ReceiveGiftCardViewModel((String) parameters.get(0), get(scope, GoodieService.class),
                get(scope, app.GiftCardSetPinFragment$SlideFactory.class)));
        // Returned for modules() to add to the list.
        return module;
    }

    /**
     * An unnamed lookup by class in the scope running the definition. It never reaches the three
     * named DiscountListWidgetViewModel entries, and a class with no definition makes Koin throw
     * at that lookup.
     */
    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** The REST services' Retrofit (ServiceTransitions' module), for the app's API interfaces that no module declares. */
    private static retrofit2.Retrofit retrofit(Scope scope) {
        // Retrofit is not declared in this class; it comes from ServiceTransitions' module, and
        // every API proxy built here shares that one instance.
        return scope.get(JvmClassMappingKt.getKotlinClass(retrofit2.Retrofit.class), null, null);
    }

    /** A new instance on each lookup (view models: their owner's store keeps each one). */
    static <T> void factory(Module module, Class<T> type, Function2<Scope, ParametersHolder, T> create) {
        // Definitions go into the root scope, so any global lookup can see them. The index key
        // joins class, name and scope; passing true to saveMapping lets a later entry with the
        // same key in this module replace the earlier one instead of failing. No secondary types
        // are given, so the definition answers only to its own class.
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<T> definition = new BeanDefinition<>(root, JvmClassMappingKt.getKotlinClass(type), null, create,
                Kind.Factory, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, root),
                new FactoryInstanceFactory<>(definition), true);
    }

    /** A factory under a name: the widgets that share one view model class ask for theirs by name. */
    static <T> void factory(Module module, Class<T> type, Qualifier name, Function2<Scope, ParametersHolder, T> create) {
        // Same as the unnamed factory, except that the name becomes part of the index key. Only a
        // lookup carrying that exact qualifier finds this entry.
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<T> definition = new BeanDefinition<>(root, JvmClassMappingKt.getKotlinClass(type), name, create,
                Kind.Factory, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), name, root),
                new FactoryInstanceFactory<>(definition), true);
    }

    /**
     * SingleInstanceFactory builds the value on its first lookup and returns that same object
     * afterwards. Any parameters passed to later lookups never reach the create lambda.
     */
    static <T> void single(Module module, Class<T> type, Function2<Scope, ParametersHolder, T> create) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<T> definition = new BeanDefinition<>(root, JvmClassMappingKt.getKotlinClass(type), null, create,
                Kind.Singleton, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, root),
                new SingleInstanceFactory<>(definition), true);
    }
}
