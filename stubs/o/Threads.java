// Stands in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers.io()) under the app's name o.Threads:
// o.Schedulers under another name.
package o;

public class Threads extends Schedulers {
}
