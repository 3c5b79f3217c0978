// Thin class: javax.inject.Provider under the name o.InstanceSource, the nine providers of o.RequestProcessorFactory
// (datatransport's Uploader_Factory), which call get.
package o;

import javax.inject.Provider;

public interface InstanceSource<T> extends Provider<T> {
}
