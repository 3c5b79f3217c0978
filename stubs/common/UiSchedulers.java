// Stands in for the same scheduler holder as o.UiSchedulers under the app's name in this package; o.UiSchedulers holds the members.
package common;

public final class UiSchedulers extends o.UiSchedulers {

    private UiSchedulers() {
    }
}
