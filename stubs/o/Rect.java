// Type-only stand-in: a Kotlin callable type (a kotlin.reflect.KCallable) under the release's protected
// name o.Rect, what o.HyperSpline (a ReflectionFactory) gives back unchanged for an o.getDY. Which of the factory's
// kinds (function, mutableProperty0, mutableProperty1) no caller shows, so only the KCallable is stood for.
package o;

public interface Rect extends kotlin.reflect.KCallable {
}
