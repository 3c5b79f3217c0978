// Stands in for the same scheduler holder as o.IoScheduler (RxJava 2's Schedulers.io) under the map screen's name; o.IoScheduler holds the members.
package common;

public final class IoSchedulers extends o.IoScheduler {

    private IoSchedulers() {
    }
}
