// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the consent views' name o.LinkListener: a consent's
// toggle (checked, null) or link click (null, the link's address) callback.
package o;

public interface LinkListener<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
