// Thin class: json-smart's JsonReader (served 2.4.8; JSONValue's defaultReader) under the protected name o.ObjectWriter.
package o;

import net.minidev.json.writer.JsonReader;

public class ObjectWriter extends JsonReader {
}
