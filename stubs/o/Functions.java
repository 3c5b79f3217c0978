// Stands in for Kotlin's five-argument function type (kotlin.jvm.functions.Function5) under the release's protected name o.Functions.
package o;

import kotlin.jvm.functions.Function5;

public interface Functions<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
