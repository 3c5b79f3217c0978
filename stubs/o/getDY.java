// Type-only stand-in: the callable reference that o.HyperSpline (a ReflectionFactory) takes and gives back unchanged
// as an o.Rect, under the release's protected name o.getDY (see o.Rect: its kind is not shown).
package o;

public interface getDY extends Rect {
}
