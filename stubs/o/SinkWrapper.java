// Stands in for Okio's BufferedSink (okio.BufferedSink) under the release's name o.SinkWrapper, what o.KeyAttributes
// (Okio's Okio.buffer) returns over an o.Sink; no member of it is called.
package o;

public interface SinkWrapper {
}
