package o;

/** A list row's analytics event under the name that the adapters use (common.TrackingEvent implements it). */
public interface MotionLayout$4 {
}
