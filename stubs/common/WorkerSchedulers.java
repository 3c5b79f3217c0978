// Stands in for the same scheduler holder as o.WorkerSchedulers under the app's name in this package; o.WorkerSchedulers holds the members.
package common;

public final class WorkerSchedulers extends o.WorkerSchedulers {

    private WorkerSchedulers() {
    }
}
