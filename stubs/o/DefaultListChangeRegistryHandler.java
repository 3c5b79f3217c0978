// Thin class: PhotoView's log.LoggerDefault (served in com.github.chrisbanes.photoview:library) under the release's name o.DefaultListChangeRegistryHandler, for o.InverseBindingMethod.
package o;

public class DefaultListChangeRegistryHandler extends uk.co.senab.photoview.log.LoggerDefault implements ListChangeRegistryHandler {
}
