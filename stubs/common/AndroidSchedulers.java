// Stands in for the same scheduler holder as o.AndroidSchedulers under the app's name in this package; o.AndroidSchedulers holds the members.
package common;

public final class AndroidSchedulers extends o.AndroidSchedulers {

    private AndroidSchedulers() {
    }
}
