/*
 * Schedules geofence background jobs on WorkManager, all requiring a connected network. It
 * enqueues a one-time push job carrying geo point ids, a one-time registration job after a delay,
 * a delayed job tagged for starting the periodic task, and a 30-minute periodic refresh kept
 * unique by name. Registration and the delayed job cancel earlier work under their tag before
 * enqueueing, and the delayed job also cancels the periodic refresh. The interface methods forward
 * to these, and the static $default helpers fill omitted arguments from a bit mask.
 */
package o;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.location.LocationServices;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofenceDelayedStartOfPeriodicTaskWorker;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofencePushWorker;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofenceRefreshLocationWorker;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofenceRegistrationWorker;

public final class GeofenceWorkScheduler implements WorkScheduler, core.PeriodicTaskStarter, app.GeofenceManager {
   public static final Companion INSTANCE = new Companion(null);

   /**
    * Both constants are 30 minutes, or 1,800,000 ms. PERIOD_MILLIS sets the refresh interval and
    * DEFAULT_DELAY_MILLIS the delay used when scheduleDelayedStart$default is called with bit 1
    * set.
    */
   private static final long PERIOD_MILLIS;
   private static final long DEFAULT_DELAY_MILLIS;
   private final String className = GeofenceWorkScheduler.class.getSimpleName();
   private final String workTag = "geofence_worker_tag";

   static {
      PERIOD_MILLIS = TimeUnit.MINUTES.toMillis(30L);
      DEFAULT_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30L);
   }

   public final void enqueueWorkerForGeoIds(String[] idArray) {
      // The ids travel to the worker under the key "worker_geo_point_id_array". The request has no
      // tag and no unique name, so every call adds another job.
      Data inputData = new Data.Builder().putStringArray("worker_geo_point_id_array", idArray).build();
      OneTimeWorkRequest geofencePushWorkerRequest = ((OneTimeWorkRequest.Builder)(new OneTimeWorkRequest.Builder(GeofencePushWorker.class)).setConstraints(buildConstraints()).setInputData(inputData)).build();
      Logs.INSTANCE.debug("enqueue worker for geoIds: " + ArrayFormat.toText(idArray));
      WorkManager.getInstance().enqueue(geofencePushWorkerRequest);
   }

   // Replaces the parameters whose bit is set in mask with their defaults.
   public static void scheduleRegistration$default(GeofenceWorkScheduler scheduler, long backoffInMillis, String workTag, int mask, Object unused) {
      // Bit 1 sets a 5000 ms delay and bit 2 substitutes the instance tag "geofence_worker_tag".
      if ((mask & 1) != 0) {
         backoffInMillis = 5000L;
      }

      if ((mask & 2) != 0) {
         workTag = scheduler.workTag;
      }

      scheduler.scheduleRegistration(backoffInMillis, workTag);
   }

   public final void scheduleRegistration(long backoffInMillis, String workTag) {
      OneTimeWorkRequest geofenceRegistrationWorkerRequest = new OneTimeWorkRequest.Builder(GeofenceRegistrationWorker.class).setConstraints(buildConstraints()).addTag(workTag).setInitialDelay(backoffInMillis, TimeUnit.MILLISECONDS).build();
      // Any earlier work under the tag is cancelled first, so only the new request stays pending.
      // The new request is not yet enqueued, so this cancel does not affect it.
      WorkManager.getInstance().cancelAllWorkByTag(workTag);
      WorkManager.getInstance().enqueue(geofenceRegistrationWorkerRequest);
   }

   // Replaces the parameters whose bit is set in mask with their defaults.
   public static void scheduleDelayedStart$default(GeofenceWorkScheduler scheduler, long delay, int mask, Object unused) {
      if ((mask & 1) != 0) {
         delay = DEFAULT_DELAY_MILLIS;
      }

      scheduler.scheduleDelayedStart(delay);
   }

   public final void scheduleDelayedStart(long delay) {
      OneTimeWorkRequest delayedWorkerRequest = new OneTimeWorkRequest.Builder(GeofenceDelayedStartOfPeriodicTaskWorker.class).setConstraints(buildConstraints()).addTag("GeofenceDelayedStartOfPeriodicTaskWorker").setInitialDelay(delay, TimeUnit.MILLISECONDS).build();
      // Cancels the running periodic refresh and any earlier delayed start before enqueueing. The
      // refresh stays stopped until schedulePeriodicRefresh runs again.
      WorkManager.getInstance().cancelUniqueWork("GeofenceRefreshLocationWorker");
      WorkManager.getInstance().cancelAllWorkByTag("GeofenceDelayedStartOfPeriodicTaskWorker");
      WorkManager.getInstance().enqueue(delayedWorkerRequest);
   }

   public final void schedulePeriodicRefresh() {
      PeriodicWorkRequest refreshLocationWorkerRequest = ((PeriodicWorkRequest.Builder)((PeriodicWorkRequest.Builder)(new PeriodicWorkRequest.Builder(GeofenceRefreshLocationWorker.class, PERIOD_MILLIS, TimeUnit.MILLISECONDS)).setConstraints(buildConstraints())).addTag("GeofenceRefreshLocationWorker")).build();
      // The named periodic work is cancelled and then enqueued with REPLACE, so one refresh chain
      // exists under that name at a time.
      WorkManager.getInstance().cancelUniqueWork("GeofenceRefreshLocationWorker");
      WorkManager.getInstance().enqueueUniquePeriodicWork("GeofenceRefreshLocationWorker", ExistingPeriodicWorkPolicy.REPLACE, refreshLocationWorkerRequest);
   }

   // Replaces the parameters whose bit is set in mask with their defaults.
   public static void cancelWork$default(GeofenceWorkScheduler scheduler, String workTag, int mask, Object unused) {
      // Bit 1 substitutes the instance tag "geofence_worker_tag".
      if ((mask & 1) != 0) {
         workTag = scheduler.workTag;
      }

      scheduler.cancelWork(workTag);
   }

   /** A one-off registration after the delay, under the tag. */
   @Override
   public final void scheduleWorker(long delayMillis, String workTag) {
      scheduleRegistration(delayMillis, workTag);
   }

   /** The periodic refresh starts after the delay. */
   @Override
   public final void schedulePeriodic(long delayMillis) {
      scheduleDelayedStart(delayMillis);
   }

   @Override
   public final void start() {
      schedulePeriodicRefresh();
   }

   /** The geofence handler's new registration after the delay, under the tag. */
   @Override
   public final void updateGeofence(long delayMillis, String tag) {
      scheduleRegistration(delayMillis, tag);
   }

   /** Drops the geofences with these request ids from the app's registered geofences. */
   @Override
   public final void removeGeofences(String[] geofenceIds) {
      // The Context comes from Koin, and the id array is passed to the geofencing client as a
      // list.
      LocationServices.getGeofencingClient(KoinJavaComponent.<Context>get(Context.class)).removeGeofences(Arrays.asList(geofenceIds));
   }

   public final void cancelWork(String workTag) {
      WorkManager.getInstance().cancelAllWorkByTag(workTag);
   }

   private final Constraints buildConstraints() {
      // Only a connected network is required; charging is explicitly not required.
      Constraints constraints = (new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(false).build();
      return constraints;
   }

   /**
    * Holder object with no members, exposed as INSTANCE.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
