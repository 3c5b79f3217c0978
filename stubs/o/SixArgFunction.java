// Stands in for Kotlin's function type kotlin.jvm.functions.Function6 under the release's protected name o.SixArgFunction; it is an o.parse (the same function type under its other name).
package o;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R>, parse<P1, P2, P3, P4, P5, P6, R> {
    @Override
    default R extraCallback(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }
}
