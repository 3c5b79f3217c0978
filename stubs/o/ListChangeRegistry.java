// Thin class: PhotoView's gesture listener (uk.co.senab.photoview.gestures.OnGestureListener, served in
// com.github.chrisbanes.photoview:library) under the release's name o.ListChangeRegistry, the listener that
// o.InverseBindingListener (PhotoView's GestureDetector) is given. No built code calls its members.
package o;

public interface ListChangeRegistry extends uk.co.senab.photoview.gestures.OnGestureListener {
}
