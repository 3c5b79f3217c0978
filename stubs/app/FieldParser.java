// Stands in for ZXing's RSS-expanded GeneralAppIdDecoder (com.google.zxing.oned.rss.expanded.decoders, package-private
// in the served ZXing 3.4.1) under the release's name app.FieldParser, which app.WeightFieldDecoder is built over; its
// callers call none of its members.
package app;

final class FieldParser {
}
