// Thin class: Google datatransport's BackendRegistry (served, transport-runtime 3.1.8) under the name o.RequestSender,
// for o.RequestProcessorFactory (Uploader_Factory) and o.RequestProcessor. No member is called.
package o;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

public interface RequestSender extends BackendRegistry {
}
