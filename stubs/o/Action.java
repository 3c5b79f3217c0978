// Stands in for Kotlin's function type of no arguments (kotlin.jvm.functions.Function0) under the release's name
// o.Action, as o.UserStateViewModel calls it (a lambda whose invoke() gives Unit).
package o;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
