/*
 * Turns nested Kotlin maps, lists and arrays into an org.json tree and serializes it as JSON text.
 * dataToJson recurses through the structure. Every writer entry point first renders the whole map
 * to one string with writerJsonAsString, then writes it out as text or bytes.
 */
package ly.img.android.serializer._3.type

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Writer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Write out different data format
 */
object IMGLYJsonWriter {
  /**
   * Converting data types to any JSON Objects
   * Result should be [JSONObject], [JSONArray] or a basic type
   */
  fun dataToJson(data: Any?): Any? {
    // Depth of recursion follows the nesting of the input. Anything that is not a map, list or
    // array is returned unchanged, so 5 stays 5.
    return when (data) {
      is Map<*, *> -> {
        val obj = JSONObject()
        data.forEach {
          // Keys become strings through toString. A null value leaves the key out, because
          // org.json put with a null value removes the mapping.
          obj.put(it.key.toString(), dataToJson(it.value))
        }
        obj
      }
      is List<*> -> {
        val array = JSONArray()
        data.forEach {
          array.put(dataToJson(it))
        }
        array
      }
      is Array<*> -> {
        val array = JSONArray()
        data.forEach {
          array.put(dataToJson(it))
        }
        array
      }
      else -> data
    }
  }

  /**
   * use closes the file stream even when writing throws. The stream and writer overloads leave
   * closing to the caller.
   */
  fun writerJson(map: Map<String, Any?>, file: File) = FileOutputStream(file).use { out ->
    writerJson(map, out)
  }

  fun writerJson(map: Map<String, Any?>, stream: OutputStream) {
    // toByteArray encodes the text as UTF-8.
    stream.write(writerJsonAsString(map).toByteArray())
  }

  fun writerJson(map: Map<String, Any?>, writer: Writer) {
    writer.write(writerJsonAsString(map))
  }

  fun writerJsonAsByteArray(map: Map<String, Any?>): ByteArray {
    return writerJsonAsString(map).toByteArray()
  }

  fun writerJsonAsString(map: Map<String, Any?>): String {
    return dataToJson(map).toString()
  }
}
