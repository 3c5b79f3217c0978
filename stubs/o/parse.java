// Stands in for Kotlin's function type kotlin.jvm.functions.Function6 under the release's protected name o.parse (its invoke is extraCallback).
package o;

public interface parse<P1, P2, P3, P4, P5, P6, R> {
    R extraCallback(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
