// Stands in for the same scheduler holder as o.BackgroundSchedulers under the app's name in this package; o.BackgroundSchedulers holds the members.
package common;

public final class BackgroundSchedulers extends o.BackgroundSchedulers {

    private BackgroundSchedulers() {
    }
}
