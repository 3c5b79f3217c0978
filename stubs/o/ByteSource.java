// Thin class: Okio's Source under the protected name o.ByteSource, for o.BufferedByteSource (Okio's BufferedSource).
package o;

import okio.Source;

public interface ByteSource extends Source {
}
