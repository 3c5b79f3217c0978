// Stands in for PhotoView's gesture listener (uk.co.senab.photoview.gestures.OnGestureListener, not served here) under
// the release's name o.ListChangeRegistry, the listener that o.InverseBindingListener (PhotoView's GestureDetector) is
// given. No built code calls its members.
package o;

public interface ListChangeRegistry {
}
