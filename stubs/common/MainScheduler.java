// Stands in for the same scheduler holder as o.MainScheduler under the app's name in this package; o.MainScheduler holds the members.
package common;

public final class MainScheduler extends o.MainScheduler {

    private MainScheduler() {
    }
}
