// Stands in for the same scheduler holder as o.Schedulers under the app's name in this package; o.Schedulers holds the members.
package common;

public final class Schedulers extends o.Schedulers {

    private Schedulers() {
    }
}
