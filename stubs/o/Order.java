// Stand-in: firebase-encoders' Protobuf annotation (com.google.firebase.encoders.proto.Protobuf, not served) under
// the release's name o.Order (tag is order), for o.UriBundle (datatransport's LogSourceMetrics).
package o;

public @interface Order {
    int order();
}
