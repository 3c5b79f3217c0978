package pl.ixvenia.core.platform.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import app.UserLocationStore;

/**
 * Keeps the user's location up to date in the background: takes the newest location that the
 * device knows and stores it as the user's location (app.UserLocationStore).
 */
public class UserLocationWorker extends Worker {
    static final String WORK_NAME = "userLocationWorker";

    public UserLocationWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /** Runs the worker periodically; scheduling it again keeps the work already planned. */
    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UserLocationWorker.class, 15, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /** Runs the worker once, now; the power-on receiver asks for it after a restart. */
    public static void enqueue(Context context) {
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(UserLocationWorker.class).build());
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Result.success();
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            KoinJavaComponent.<UserLocationStore>get(UserLocationStore.class).saveLocation(newest);
        }
        return Result.success();
    }
}
