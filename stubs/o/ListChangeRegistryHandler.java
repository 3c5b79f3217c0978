// Thin class: PhotoView's log.Logger (served in com.github.chrisbanes.photoview:library) under the release's name o.ListChangeRegistryHandler, for o.InverseBindingMethod (its LogManager).
package o;

public interface ListChangeRegistryHandler extends uk.co.senab.photoview.log.Logger {
}
