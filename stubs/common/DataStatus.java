// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the release's protected name common.DataStatus (the result type of the photo editor's MediaSource.pullNextRawData callback; no caller reads a member of it).
package common;

public final class DataStatus {
    private DataStatus() {
    }
}
