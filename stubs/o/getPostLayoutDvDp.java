// Stands in for Kotlin's lazy sentinel (kotlin.UNINITIALIZED_VALUE: no value computed yet) under the release's protected name o.getPostLayoutDvDp.
package o;

public final class getPostLayoutDvDp {
    public static final getPostLayoutDvDp onMessageChannelReady = new getPostLayoutDvDp();

    private getPostLayoutDvDp() {
    }
}
