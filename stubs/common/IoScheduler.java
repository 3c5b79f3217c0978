// Stands in for the same scheduler holder as o.IoScheduler under the app's name in this package; o.IoScheduler holds the members.
package common;

public final class IoScheduler extends o.IoScheduler {

    private IoScheduler() {
    }
}
