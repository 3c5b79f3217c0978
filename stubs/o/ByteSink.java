// Thin class: Okio's Sink under the protected name o.ByteSink, for o.BufferedByteSource (Okio's BufferedSource).
package o;

import okio.Sink;

public interface ByteSink extends Sink {
}
