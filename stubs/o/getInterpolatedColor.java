// Stands in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class getInterpolatedColor {

    private getInterpolatedColor() {
    }

    /** Schedulers.io() */
    public static Scheduler extraCallback() {
        return Schedulers.io();
    }

    /** Schedulers.computation() */
    public static Scheduler onMessageChannelReady() {
        return Schedulers.computation();
    }

    /** Schedulers.single() */
    public static Scheduler onNavigationEvent() {
        return Schedulers.single();
    }
}
