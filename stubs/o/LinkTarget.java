// Stands in for kotlin.Unit as the result type of a consent's toggle or link callback (o.LinkListener) under the consent views' name
// o.LinkTarget; the callbacks return Kotlin's Unit and the views ignore it.
package o;

public final class LinkTarget {
    private LinkTarget() {
    }
}
