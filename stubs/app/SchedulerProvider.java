// Stands in for the same scheduler holder as o.SchedulerProvider under the app's name in this package; o.SchedulerProvider holds the members.
package app;

public final class SchedulerProvider extends o.SchedulerProvider {

    private SchedulerProvider() {
    }
}
