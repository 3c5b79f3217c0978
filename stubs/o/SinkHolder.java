// Stands in for Okio's RealBufferedSink (okio.RealBufferedSink, package-private) under the release's name
// o.SinkHolder: holds the served buffered sink over an o.Sink, for o.KeyAttributes.
package o;

final class SinkHolder implements SinkWrapper {
    final okio.BufferedSink sink;

    SinkHolder(Sink sink) {
        this.sink = okio.Okio.buffer(sink);
    }
}
