// Stands in for the same scheduler holder as o.AppSchedulers under the app's name in this package; o.AppSchedulers holds the members.
package app;

public final class AppSchedulers extends o.AppSchedulers {

    private AppSchedulers() {
    }
}
