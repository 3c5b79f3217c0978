// Thin class: Google datatransport's Clock (served, transport-runtime 3.1.8) under the name o.FeatureCheck, the wall
// and monotonic clocks o.RequestProcessorFactory (Uploader_Factory) hands to o.RequestProcessor. No member is called.
package o;

import com.google.android.datatransport.runtime.time.Clock;

public interface FeatureCheck extends Clock {
}
