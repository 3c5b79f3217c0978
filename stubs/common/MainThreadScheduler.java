// Stands in for the same scheduler holder as o.MainThreadScheduler under the app's name in this package; o.MainThreadScheduler holds the members.
package common;

public final class MainThreadScheduler extends o.MainThreadScheduler {

    private MainThreadScheduler() {
    }
}
