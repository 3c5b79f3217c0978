// Stands in for Okio's RealBufferedSource (okio.RealBufferedSource, package-private) under the release's name
// o.BinderInterfaceHolder: holds the served buffered source over an o.BinderInterface (an okio.Source), for
// o.KeyAttributes.
package o;

final class BinderInterfaceHolder implements BinderInterfaceWrapper {
    final okio.BufferedSource source;

    BinderInterfaceHolder(BinderInterface source) {
        this.source = okio.Okio.buffer(source);
    }
}
