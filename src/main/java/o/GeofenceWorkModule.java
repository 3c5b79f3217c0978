package o;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.module.Module;

import core.GeofencePushRepository;
import core.PeriodicTaskStarter;

import pl.ixvenia.datasource.api.rest.category.GeofencingService;

/**
 * The background geofence work's services: one GeofenceWorkScheduler, looked up as the
 * WorkScheduler (power-on receiver), the PeriodicTaskStarter (delayed-start worker) and the geofence
 * handler's GeofenceManager; the
 * push worker's repository over the REST GeofencingService (also the registrar's GeopointRepository);
 * the GeofenceRegistrar as core.GeofenceManager (also o.GeofenceManager) with its app.UserLocationStore (also the
 * geofence handler's, over its LocationPreferences) and the geofence testing tools' GeofenceRepository (its listener) and GeofenceBroadcastSender; the Room store of the registered malls and geopoints (LocationLocalDataSource); and what the
 * mall screens look up: the
 * category list (the CategoriesRepository's, as an Observable) and the mall tabs' view model.
 */
final class GeofenceWorkModule {

    private GeofenceWorkModule() {
    }

    static Module module() {
        Module module = new Module(false);
        ModuleInitializer.single(module, GeofenceWorkScheduler.class, (scope, parameters) -> new GeofenceWorkScheduler());
        ModuleInitializer.single(module, WorkScheduler.class, (scope, parameters) ->
                scope.get(JvmClassMappingKt.getKotlinClass(GeofenceWorkScheduler.class), null, null));
        ModuleInitializer.single(module, app.GeofenceManager.class, (scope, parameters) ->
                scope.get(JvmClassMappingKt.getKotlinClass(GeofenceWorkScheduler.class), null, null));
        ModuleInitializer.single(module, PeriodicTaskStarter.class, (scope, parameters) ->
                scope.get(JvmClassMappingKt.getKotlinClass(GeofenceWorkScheduler.class), null, null));
        ModuleInitializer.single(module, GeofencePushRepository.class, (scope, parameters) -> new GeofencingRepository(
                scope.get(JvmClassMappingKt.getKotlinClass(GeofencingService.class), null, null)));
        ModuleInitializer.single(module, GeopointRepository.class, (scope, parameters) -> (GeopointRepository)
                scope.get(JvmClassMappingKt.getKotlinClass(GeofencePushRepository.class), null, null));
        ModuleInitializer.single(module, app.LocationPreferences.class, (scope, parameters) -> new app.LocationPreferences(
                (app.AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null)));
        ModuleInitializer.single(module, app.UserLocationStore.class, (scope, parameters) -> new app.UserLocationStore());
        // the geofences that the user is in, as the geofence handler records entering and leaving them
        ModuleInitializer.single(module, app.GeofenceRepository.class, (scope, parameters) -> new app.GeofenceVisitStore(
                scope.get(JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null)));
        ModuleInitializer.single(module, CategoryService.class, (scope, parameters) -> () -> ((CategoriesRepository)
                scope.get(JvmClassMappingKt.getKotlinClass(CategoriesRepository.class), null, null)).getCategories().toObservable());
        ModuleInitializer.factory(module, ShoppingMallDetailsViewModel.class, (scope, parameters) -> new ShoppingMallDetailsViewModel());
        ModuleInitializer.single(module, core.GeofenceManager.class, (scope, parameters) -> {
            GeofenceRegistrar registrar = new GeofenceRegistrar();
            // the geofence testing tools read what it registered last
            registrar.addListener(scope.get(JvmClassMappingKt.getKotlinClass(GeofenceRepository.class), null, null));
            return registrar;
        });
        ModuleInitializer.single(module, GeofenceManager.class, (scope, parameters) -> (GeofenceManager)
                scope.get(JvmClassMappingKt.getKotlinClass(core.GeofenceManager.class), null, null));
        ModuleInitializer.single(module, GeofenceRepository.class, (scope, parameters) -> new GeofenceRepository(
                scope.get(JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null),
                scope.get(JvmClassMappingKt.getKotlinClass(app.UserLocationStore.class), null, null)));
        ModuleInitializer.single(module, GeofenceBroadcastSender.class, (scope, parameters) -> new GeofenceBroadcastSender(
                scope.get(JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null)));
        // the malls and geopoints that the geofences are registered for, kept in the app's Room database
        ModuleInitializer.single(module, pl.ixvenia.datasource.repository.storage.LocalDatabase.class, LocalDatabaseFactory.INSTANCE);
        ModuleInitializer.single(module, LocationLocalDataSource.class, (scope, parameters) -> new LocalDataSourceImpl(
                scope.get(JvmClassMappingKt.getKotlinClass(pl.ixvenia.datasource.repository.storage.LocalDatabase.class), null, null)));
        return module;
    }
}
