package o;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ClassResolver;
import app.PrefsStore;
import app.SessionManager;
import app.UserProfileRepository;
import app.UserProfileStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Starts the Koin container with the app's modules. The module holders of the app
 * (ServiceTransitions, RegistryProvider, ShortcutsProvider, ArcFactoryModule, AppModules,
 * OnClickTransitionHolder, RectProvider, ViewStateModule, app.DependencyModuleDeclaration) join
 * {@link #modules} as they come into the build; the start module holds the services of the start
 * itself that no other module declares.
 */
public final class ModuleInitializer {

    private ModuleInitializer() {
    }

    public static void init(Application application) {
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, application);
        koin.modules(modules());
        GlobalContext.INSTANCE.startKoin(koin);
    }

    static List<Module> modules() {
        List<Module> modules = new ArrayList<>();
        modules.add(startModule());
        modules.add(NetworkModule.module());
        modules.add(GeofenceWorkModule.module());
        return modules;
    }

    private static Module startModule() {
        Module module = new Module(false);
        single(module, AppPreferences.class, (scope, parameters) -> new AppPreferences(
                PreferenceManager.getDefaultSharedPreferences(scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)),
                (app.AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        single(module, TransformerProvider.class, (scope, parameters) -> new TransformerProvider());
        single(module, InjectedService.class, (scope, parameters) -> new InjectedService());
        single(module, getAutoCancel.class, (scope, parameters) -> new PrefsStore(() -> Locale.getDefault().toString(),
                PreferenceManager.getDefaultSharedPreferences(scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)),
                new ClassResolver.Unavailable()));
        single(module, AuthService.class, (scope, parameters) -> (AuthService) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null));
        single(module, fromPlatform.class, (scope, parameters) -> new fromPlatform(
                scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        single(module, UserProfileRepository.class, (scope, parameters) -> new UserProfileStore());
        single(module, MotionScene.class, (scope, parameters) -> MotionScene.extraCallback());
        single(module, LanguageProvider.class, (scope, parameters) -> new LanguageProvider(
                (app.AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        single(module, FirebaseAnalytics.class, (scope, parameters) -> FirebaseAnalytics.getInstance(
                scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)));
        single(module, FeatureFlags.class, (scope, parameters) -> new FeatureFlags(true));
        single(module, JsonConverter.class, (scope, parameters) -> new JsonConverter(
                scope.get(JvmClassMappingKt.getKotlinClass(Gson.class), null, null)));
        single(module, SessionManager.class, (scope, parameters) -> new SessionManager());
        single(module, pl.ixvenia.core.platform.interactor.UserInformationManager.class, (scope, parameters) -> new pl.ixvenia.core.platform.interactor.UserInformationManager());
        single(module, SearchRepository.class, (scope, parameters) -> new SearchRepository(
                scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null)));
        return module;
    }

    static <T> void single(Module module, Class<T> type, Function2<Scope, ParametersHolder, T> create) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<T> definition = new BeanDefinition<>(root, JvmClassMappingKt.getKotlinClass(type), null, create,
                Kind.Singleton, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, root),
                new SingleInstanceFactory<>(definition));
    }
}
