// Stands in for flexbox's FlexItem (com.google.android.flexbox.FlexItem, package-private in the served flexbox 3.0.0)
// under the release's name o.isVisible: the layout params of a flex child, with only the margins that o.ChildBounds
// reads.
package o;

public interface isVisible {
  int onRelationshipValidationResult();

  int ICustomTabsCallback$Stub();

  int ICustomTabsCallback$Default();

  int asBinder();
}
