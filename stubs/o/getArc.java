// Type-only stand-in: the callable reference that o.HyperSpline (a ReflectionFactory) takes and gives back unchanged
// as an o.height, under the release's protected name o.getArc (see o.height: its kind is not shown).
package o;

public interface getArc extends height {
}
