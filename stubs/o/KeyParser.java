// Stands in for Kotlin's function type kotlin.jvm.functions.Function3 under the release's protected name
// o.KeyParser, whose callers implement it as extraCallback(a, b, c).
package o;

public interface KeyParser<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R extraCallback(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return extraCallback(p1, p2, p3);
    }
}
