// Stand-in: Kotlin's Unit (kotlin.Unit) under the name the Huawei geofence receiver gives it; HANDLED is Unit.INSTANCE.
package o;

public enum HandleResult {
    HANDLED
}
