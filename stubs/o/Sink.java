// Thin class: Okio's Sink (okio.Sink, served) under the release's name o.Sink, for o.KeyAttributes.
package o;

public interface Sink extends okio.Sink {
}
