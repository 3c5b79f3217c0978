// Stands in for Okio's BufferedSource (okio.BufferedSource) under the release's name o.BinderInterfaceWrapper, what
// o.KeyAttributes (Okio's Okio.buffer) returns over an o.BinderInterface; no member of it is called.
package o;

public interface BinderInterfaceWrapper {
}
