// Stands in for RxKotlin's Singles object (io.reactivex.rxkotlin.Singles) under the release's protected name o.ZipOperators; the code reads only its instance.
package o;

public final class ZipOperators {
    public static final ZipOperators INSTANCE = new ZipOperators();

    private ZipOperators() {
    }
}
