/*
 * Starts background work whenever this receiver gets a broadcast. It asks an injected
 * WorkScheduler for a tagged job with 0L and for a periodic job, then enqueues UserLocationWorker.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import o.Injections;
import o.Provider;
import o.WorkScheduler;

import pl.ixvenia.core.platform.service.UserLocationWorker;

public class PowerOnBroadcastReceiver extends BroadcastReceiver {

    private Provider<WorkScheduler> scheduler = Injections.inject(WorkScheduler.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduler.getValue().scheduleWorker(0L, "power_on_worker_tag");
        // Five minutes converts to 300000 ms. The intent's action is not checked, so every
        // broadcast routed here schedules the same work again.
        scheduler.getValue().schedulePeriodic(TimeUnit.MINUTES.toMillis(5));
        UserLocationWorker.enqueue(context);
    }
}
