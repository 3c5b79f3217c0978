// Stands in for the same scheduler holder as o.BackgroundScheduler under the app's name in this package; o.BackgroundScheduler holds the members.
package app;

public final class BackgroundScheduler extends o.BackgroundScheduler {

    private BackgroundScheduler() {
    }
}
