// Stands in for the same scheduler holder as o.MainThreadSchedulers under the app's name in this package; o.MainThreadSchedulers holds the members.
package common;

public final class MainThreadSchedulers extends o.MainThreadSchedulers {

    private MainThreadSchedulers() {
    }
}
