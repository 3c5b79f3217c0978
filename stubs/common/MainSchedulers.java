// Stands in for the same scheduler holder as o.MainSchedulers under the app's name in this package; o.MainSchedulers holds the members.
package common;

public final class MainSchedulers extends o.MainSchedulers {

    private MainSchedulers() {
    }
}
