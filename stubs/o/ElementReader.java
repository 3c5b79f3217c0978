// Thin class: json-smart's JsonReader (net.minidev.json.writer.JsonReader, the mapper registry) under the release's
// name o.ElementReader, the base that o.CollectionReader is built over; no member is called.
package o;

public class ElementReader extends net.minidev.json.writer.JsonReader {
}
