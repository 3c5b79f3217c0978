/*
 * Converts between nested maps, such as a parsed configuration, and a PESDKFile object graph,
 * using reflection. FileMapper caches one ObjectReader per class. Each reader, when built, scans
 * the class's public get/set methods and public mutable fields into tables of setters and getters,
 * and keeps only names that have both. readObjectMap either delegates to a static fromValue or
 * fills a new instance entry by entry, and readObject handles nested objects, arrays, enums and
 * numbers. writeObject walks the getters back into maps, lists and plain values, and leaves out
 * values that equal those of a freshly constructed instance.
 */
package ly.img.android.serializer._3.type

import android.net.Uri
import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Locale
import kotlin.UninitializedPropertyAccessException
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.serializer._3._0._0.PESDKFile
import common.ContextHolder
import common.DebugInfo

object FileMapper {

  /**
   * A string containing "://" is parsed as a URI directly. Otherwise it is treated as a resource
   * name in the app package: drawable is tried first, then raw, then any type, and 0 means not
   * found. For example, "sticker_a" becomes a resource URI if a drawable of that name exists, and
   * is otherwise parsed as plain text. ContextHolder must already hold a context.
   */
  fun parseUri(uriString: String): Uri {
    return if (uriString.contains("://")) {
      Uri.parse(uriString)
    } else {
      val context = ContextHolder.get()
      val res = context.resources
      var resId = res.getIdentifier(uriString, "drawable", context.packageName)
      if (resId == 0) {
        resId = res.getIdentifier(uriString, "raw", context.packageName)
      }
      if (resId == 0) {
        // With a null default type, getIdentifier only matches names that carry their own type,
        // such as "raw/foo".
        resId = res.getIdentifier(uriString, null, context.packageName)
      }
      if (resId != 0) {
        Decoder.resourceToUri(res, resId)
      } else {
        Uri.parse(uriString)
      }
    }
  }

  private val mapper = ObjectMapper()
  /**
   * Readers are built lazily on the first request for a class and then reused, so the reflection
   * scan in init runs once per class.
   */
  private val reader = mutableMapOf<Class<*>, ObjectReader<*>>()
  fun <T> getReader(c: Class<T>): ObjectReader<T> {
    // The local variable shadows the cache, so the cache is reached through this.reader.
    var reader = reader[c]
    if (reader == null) {
      reader = mapper.reader(c)
      this.reader[c] = reader
    }
    @Suppress("UNCHECKED_CAST")
    return reader as ObjectReader<T>
  }

  /**
   * Delegates to PESDKFile's reader. Unknown keys are logged and skipped, and construction
   * failures surface as RuntimeException.
   */
  fun readFrom(map: Map<String, Any?>): PESDKFile {
    return getReader(PESDKFile::class.java).readObjectMap(map)
  }

  /**
   * The cast holds as long as PESDKFile is written as an object, which yields the map built at the
   * end of writeObject.
   */
  fun writeFrom(file: PESDKFile): Map<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    return getReader(PESDKFile::class.java).writeObject(file) as Map<String, Any?>
  }


  /**
   * Builds a new reader on every call; caching happens only in getReader.
   */
  class ObjectMapper() {

    fun <T> reader(c: Class<T>): ObjectReader<T> {
      return ObjectReader(c)
    }
  }

  /**
   * Each reader serves one class. Its tables are filled once in init and then used by
   * readObjectMap, setValue and writeObject; nested values are handled by the readers of their own
   * classes.
   */
  class ObjectReader<T>(val c: Class<T>) {
    private var hasParser = false
    private var hasWriter = false

    /**
     * Maps a property name to a lambda that converts a raw map value and assigns it to an
     * instance.
     */
    private val valueSetMap = mutableMapOf<String, (T, Any?) -> Unit>()
    /**
     * Unconverted getters, used for default comparison and writeRaw. Unlike the other two tables,
     * this one is not pruned.
     */
    private val valueRawGetMap = mutableMapOf<String, (T) -> Any?>()
    // Serialise Settings here
    private val valueGetMap = mutableMapOf<String, (T) -> Any?>()

    // DefaultInstance for removing default values
    private val valueDefaultMap = mutableMapOf<String, Any?>()

    /**
     * Overwritten by each setter before it runs, so errors and logs name the property being
     * parsed.
     */
    var currentParseValueForErrors = "Unknown"

    /**
     * Boxed numbers, arrays, primitives and enums have no property tables. writeObject and
     * readObject handle them by type checks instead.
     */
    init {
      val s = c.simpleName.toLowerCase(Locale.ROOT)
      if (!PRIMITIVE_NAMES.contains(s) && !c.isArray && !c.isPrimitive && !c.isEnum) {
        init()
      }
    }

    fun init() {
      c.methods.forEach { m ->
        var name = m.name
        // These flags make readObject use readRaw and writeObject use writeRaw in place of the
        // property tables.
        if (name == "parseRaw") {
          hasParser = true
        }
        if (name == "writeRaw") {
          hasWriter = true
        }

        val isSetter = name.startsWith("set")
        val isGetter = name.startsWith("get")
        if (isSetter || isGetter) {
          // "getWidth" and "setWidth" both become "width", so the getter and setter share one key.
          // Object's getClass becomes "class"; it has no setter, so the pruning step below removes
          // it.
          name = name.substring(3).decapitalize(Locale.ROOT)
        }
        when {
          (isSetter || name == "parseRaw") && m.parameterTypes.size == 1 -> {
            val parseClass = m.parameterTypes[0]
            if (parseClass.isPrimitive ||
              PRIMITIVE_NAMES.contains(parseClass.simpleName.toLowerCase(Locale.ROOT))
            ) {
              // A null value leaves the property untouched. With a NumberRange annotation,
              // conversion errors propagate. Without it, they are printed and swallowed.
              valueSetMap.put(name) { instance, value ->
                currentParseValueForErrors = "Primitive value $name in $c"
                if (value != null) {
                  val annotation = m.getAnnotation(NumberRange::class.java)
                  if (annotation != null) {
                    m.invoke(instance, convertNumberTo(value, parseClass, annotation.from, annotation.to))
                  } else {
                    try {
                      m.invoke(instance, convertNumberTo(value, parseClass))
                    } catch (e: Exception) {
                      e.printStackTrace()
                    }
                  }
                }
              }
            } else if (String::class.java.isAssignableFrom(parseClass)) {
              // Any value is turned into text, so 5 is stored as "5".
              valueSetMap.put(name) { o, value ->
                currentParseValueForErrors = "String value $name in $c"
                m.invoke(o, "$value")
              }
            } else {
              // Nested values are converted recursively. A result whose type the setter cannot
              // accept is logged and not assigned.
              valueSetMap.put(name) { o, value ->
                currentParseValueForErrors = "Value $name in $c of type $parseClass"
                val readObject = readObject(value, parseClass)
                if (readObject == null || parseClass.isAssignableFrom(readObject.javaClass)) {
                  m.invoke(o, readObject)
                } else {
                  Log.e(
                    "ImglyConfigLoader",
                    "Converted value has type ${readObject.javaClass.name} but require incopatible type $parseClass"
                  )
                }
              }
            }
          }
          // Only parameterless getters are registered. "writeRaw" is stored under its own name,
          // which is the key writeRaw looks up.
          isGetter || name == "writeRaw" -> {
            if (m.parameterTypes.isEmpty()) {
              val returnType = m.returnType
              val writeAsString = m.getAnnotation(WriteAsString::class.java) != null
              valueRawGetMap.put(name) { o ->
                m.invoke(o)
              }
              if (writeAsString) {
                // WriteAsString writes the value's toString; a null result stays null.
                valueGetMap[name] = { m.invoke(it)?.toString() }
              } else if (!returnType.isPrimitive) {
                if (String::class.java.isAssignableFrom(returnType)) {
                  valueGetMap[name] = { m.invoke(it) }
                } else {
                  // Uses the reader of the value's runtime class, so subclasses are written with
                  // their own properties.
                  valueGetMap.put(name) { o ->
                    m.invoke(o)?.let { value -> getReader(value.javaClass).writeObject(value) }
                  }
                }
              } else {
                valueGetMap.put(name) { o ->
                  m.invoke(o)
                }
              }
            }
          }
        }
      }

      // Keeps only names that have both a getter and a setter. This means every written key can
      // also be read back.
      val removeList = valueGetMap.keys.filter { !valueSetMap.containsKey(it) } +
        valueSetMap.keys.filter { !valueGetMap.containsKey(it) }
      removeList.forEach {
        valueGetMap.remove(it)
        valueSetMap.remove(it)
      }

      // Handle Fields

      c.fields.forEach { f ->
        if (Modifier.isStatic(f.modifiers) || Modifier.isFinal(f.modifiers)) {
          return@forEach
        }

        val name = f.name
        if (valueSetMap.containsKey(name) || valueGetMap.containsKey(name)) {
          // skip
        } else {

          valueRawGetMap.put(name) { f.get(it) }

          val writeAsString = f.getAnnotation(WriteAsString::class.java) != null
          val fieldClass = f.type
          if (writeAsString) {
            valueGetMap[name] = { f.get(it).toString() }
          }
          when {
            // Unlike the method path, conversion errors here are not caught and reach the caller
            // of setValue.
            fieldClass.isPrimitive -> {
              valueSetMap.put(name) { o, value ->
                currentParseValueForErrors = "Primitive field value $name in $c"
                if (value != null) {
                  val annotation = f.getAnnotation(NumberRange::class.java)
                  if (annotation != null) {
                    f.set(o, convertNumberTo(value, fieldClass, annotation.from, annotation.to))
                  } else {
                    f.set(o, convertNumberTo(value, fieldClass))
                  }
                }

              }

              if (!writeAsString) {
                valueGetMap.put(name) { f.get(it) }
              }
            }
            String::class.java.isAssignableFrom(fieldClass) -> {
              valueSetMap.put(name) { o, value ->
                currentParseValueForErrors = "String value $name in $c"
                f.set(o, "$value")
              }
              if (!writeAsString) {
                valueGetMap.put(name) { f.get(it) }
              }
            }
            else -> {
              // The result of readObject is assigned without a type check. Field.set throws
              // IllegalArgumentException if it does not fit.
              valueSetMap.put(name) { o, value ->
                currentParseValueForErrors = "Value $name in $c of type $fieldClass"
                f.set(o, readObject(value, fieldClass))
              }
              if (!writeAsString) {
                valueGetMap.put(name) { o ->
                  f.get(o)?.let { value ->
                    getReader(value.javaClass).writeObject(value)
                  }
                }
              }
            }
          }
        }
      }

      // An abstract class cannot be instantiated, so it records no defaults, and writeObject then
      // writes every property.
      if (Modifier.isAbstract(c.modifiers)) {
        return
      } else {

        // Set Default
        @Suppress("UNCHECKED_CAST")
        val castedRawMap = valueRawGetMap as MutableMap<String, T.() -> Any?>

        // For each raw getter, annotations are gathered from matching methods and from a field of
        // the same name. If none of them is Required, the value a fresh instance reports is
        // recorded as the default.
        castedRawMap.forEach {
          var defaultGetName = it.key
          if (defaultGetName.startsWith("get")) {
            defaultGetName = defaultGetName.substring(3).decapitalize(Locale.ROOT)
          }

          val annotationDefault: MutableList<Annotation> = mutableListOf()

          c.methods.forEach {
            var name = it.name

            if (name.startsWith("get") || name.startsWith("set")) {
              // Cutting at "$" lets a name such as "getWidth$annotations" also match "width".
              name = name.substring(3).substringBefore("$").decapitalize(Locale.ROOT)
            }
            if (defaultGetName == name) {
              annotationDefault.addAll(it.annotations)
            }
          }
          val field = c.fields.find { it.name == defaultGetName }
          if (field != null) {
            annotationDefault.addAll(field.annotations)
          }
          val defaultRequired = annotationDefault.find { it is Required }
          if (defaultRequired == null) {
            val defaultInstance = try {
              // A new instance is built for each property, so defaults reflect the plain
              // no-argument constructor.
              c.newInstance()
            } catch (e: Exception) {
              e.printStackTrace()
              // This return leaves init altogether, so no later property gets a default either.
              return
            }
            try {
              this@ObjectReader.valueDefaultMap.put(defaultGetName, it.value.invoke(defaultInstance))
            } catch (e: InvocationTargetException) {
              // An uninitialized lateinit property just has no default. Other failures are printed
              // and the property is still written.
              if (e.targetException.javaClass != UninitializedPropertyAccessException::class.java) {
                e.printStackTrace()
              }
            }
          }
        }
      }
    }


    /**
     * A static fromValue(Map) on the class itself takes priority. Exceptions thrown inside
     * fromValue are not caught here. Without fromValue, the class needs a no-argument constructor;
     * any failure is printed and rethrown as a bare RuntimeException.
     */
    fun readObjectMap(map: Map<String, Any?>): T {
      try {
        @Suppress("UNCHECKED_CAST")
        return c.getDeclaredMethod("fromValue", Map::class.java).invoke(null, map) as T
      } catch (e: NoSuchMethodException) {
        try {
          val newInstance = c.newInstance()

          val entries = map.entries
          for (entry in entries) {
            val key = entry.key
            val value = entry.value
            setValue(newInstance, key, value)
          }
          return newInstance
        } catch (e: Exception) {
          e.printStackTrace()
          throw RuntimeException()
        }
      }
    }

    /**
     * The order of checks matters. Parse methods come first, then arrays, then enums, then values
     * that already fit, then boxed numbers, then nested readers. Null input yields null unless a
     * parse method accepts it.
     */
    fun readObject(any: Any?, parseClass: Class<*>): Any? {

      readParsableTypes(any, parseClass)?.let {
        return it
      }

      if (any != null) {
        when {
          parseClass.isArray -> {
            return if (parseClass.componentType.isPrimitive) {
              readPrimaryArray(any, parseClass)
            } else {
              readObjectArray(any, parseClass)
            }
          }
          List::class.java.isAssignableFrom(parseClass) -> {
            throw RuntimeException("List<> type is unsupported, use Array instead. readObject: $any, $parseClass")
          }
          parseClass.isEnum -> {
            @Suppress("UNCHECKED_CAST")
            return java.lang.Enum.valueOf(
              parseClass as Class<out Enum<*>>,
              any.toString().toUpperCase(Locale.ROOT).replace("-", "_").replace("/", "_")
            )
          }
          // A value that already has a compatible type, such as a String for CharSequence, is
          // returned as is.
          parseClass.isAssignableFrom(any.javaClass) -> {
            return any
          }
          PRIMITIVE_NAMES.contains(parseClass.simpleName.toLowerCase(Locale.ROOT)) -> {
            return convertNumberTo(any, parseClass)
          }
          else -> {
            val objectReader = getReader(parseClass)
            when {
              // A map is only read property by property when the class defines no parseRaw.
              objectReader.hasParser -> {
                return objectReader.readRaw(any)
              }
              any is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                return objectReader.readObjectMap(any as Map<String, Any?>)
              }
              else -> {
                // After logging, the method falls through and returns null.
                Log.e("ImglyConfigLoader", "$currentParseValueForErrors = $any not convertible to $parseClass, mapper not match.")
              }
            }
          }
        }
      }
      return null
    }

    /**
     * Looks for a public method named parse, forValue or parseRaw. If several exist, the one
     * declared lowest in the class hierarchy wins. A static method returns the parsed value; an
     * instance method fills a new instance, which is returned.
     */
    fun readParsableTypes(
      any: Any?,
      parseClass: Class<*>
    ): Any? {
      try {
        var readMethod: Method? = null
        parseClass.methods.forEach {
          val name = it.name
          if (PARSE_METHODS.contains(name)) {
            if (readMethod == null || readMethod!!.declaringClass.isAssignableFrom(it.declaringClass)) {
              readMethod = it
            }
          }
        }
        readMethod?.let { m ->
          val mParseClass = m.parameterTypes[0]
          // The value is passed unchanged only when the parameter type accepts the value. A String
          // parameter gets the text form, and any other parameter gets null.
          val arg = if (mParseClass.isInstance(any)) {
            any
          } else if (String::class.java.isAssignableFrom(mParseClass)) {
            "$any"
          } else {
            null
          }

          return if (Modifier.isStatic(m.modifiers)) {
            m.invoke(null, arg)
          } else {
            val newInstance = parseClass.newInstance()
            m.invoke(newInstance, arg)
            newInstance
          }
        }
      }catch (e: InvocationTargetException) {
        e.printStackTrace()
      }
      return null
    }

    /**
     * The value must be an ArrayList. Each element is read with the component type, and the error
     * label records its index.
     */
    private fun readObjectArray(
      any: Any?,
      parseClass: Class<*>
    ): Array<Any?> {
      val mapList = any as ArrayList<*>

      val componentType = parseClass.componentType
        ?: throw RuntimeException("Configuration try to read Array without componentType $any")

      @Suppress("UNCHECKED_CAST")
      val newInstance = java.lang.reflect.Array.newInstance(componentType, mapList.size) as Array<Any?>
      mapList.forEachIndexed { index, it ->
        currentParseValueForErrors = "A Array Value at index $index in $c of type $parseClass"
        newInstance[index] = readObject(it!!, componentType)
      }

      return newInstance
    }

    /**
     * Elements must be Numbers, or Booleans for boolean arrays. A char is built from its numeric
     * code, for example 65 gives 'A'.
     */
    private fun readPrimaryArray(
      any: Any?,
      parseClass: Class<*>
    ): Any {
      val mapList = any as ArrayList<*>
      val componentType = parseClass.componentType
        ?: throw RuntimeException("$currentParseValueForErrors try to read Array without componentType $any")
      return when (componentType.name) {
        "boolean" -> BooleanArray(mapList.size) { mapList[it] as Boolean }
        "byte" -> ByteArray(mapList.size) { (mapList[it] as Number).toByte() }
        "char" -> CharArray(mapList.size) { (mapList[it] as Number).toInt().toChar() }
        "short" -> ShortArray(mapList.size) { (mapList[it] as Number).toShort() }
        "int" -> IntArray(mapList.size) { (mapList[it] as Number).toInt() }
        "long" -> LongArray(mapList.size) { (mapList[it] as Number).toLong() }

        "float" -> FloatArray(mapList.size) { (mapList[it] as Number).toFloat() }
        "double" -> DoubleArray(mapList.size) { (mapList[it] as Number).toDouble() }

        else -> {
          throw RuntimeException("$currentParseValueForErrors can't convert native array of type: $parseClass from value: $any")
        }
      }
    }

    /**
     * The type is chosen by lowercase simple name, so int and Integer share a branch. Numbers are
     * converted with Kotlin's conversions, which truncate: 3.9 becomes 3 for int. Text such as "5"
     * is rejected.
     */
    fun convertNumberTo(
      number: Any?,
      classType: Class<*>,
      from: Double = -Double.MAX_VALUE,
      to: Double = Double.MAX_VALUE
    ): Any? {
      val type = classType.simpleName.toLowerCase(Locale.ROOT)
      if (type == "boolean") {
        return number as Boolean
      }
      // The text "null" is treated the same as a real null.
      if (number?.toString() == "null" || number == null) {
        return null
      }

      if (number is Number) {
        // TODO check number range
        when (type) {
          "int", "integer" -> return number.toInt()
          "short" -> return number.toShort()
          "byte" -> return number.toByte()
          "char" -> return number.toInt().toChar()

          "long" -> return number.toLong()

          "float" -> return number.toFloat()
          "double" -> return number.toDouble()
          else -> throw IllegalArgumentException("$currentParseValueForErrors has a not supported Type $type")
        }
      } else {
        if (number is Boolean) {
          throw IllegalArgumentException("Boolean given, but Number required")
        }
        throw IllegalArgumentException("$currentParseValueForErrors is not a NumberType it's $number")
      }
    }

    /**
     * Keys without a setter are logged with a stack trace and ignored, so unknown configuration
     * keys do not stop parsing.
     */
    fun setValue(instance: T, key: String, value: Any?) {
      val cycle = valueSetMap[key]
      if (cycle == null) {
        Log.e("ImglyConfigLoader", "Configuration contains unsupported value $key in $instance: \n${DebugInfo.stackTrace()}")
      } else {
        cycle.invoke(instance, value)
      }
    }

    /**
     * The writeRaw result is written again with the reader of its runtime class, so it may itself
     * be an object, array or list.
     */
    fun writeRaw(instance: T?): Any? {
      if (instance == null) {
        return null
      }
      val value = valueRawGetMap["writeRaw"]!!.invoke(instance)
      if (value != null) {
        return getReader(value.javaClass).writeObject(value)
      }
      return null
    }

    /**
     * Builds a fresh instance and passes the value to its parseRaw setter. Exceptions are logged
     * here instead of propagating.
     */
    fun readRaw(value: Any?): Any? {
      if (value == null) {
        return null
      }
      return try {
        val instance = c.newInstance()
        valueSetMap["parseRaw"]!!.invoke(instance, value)
        instance
      } catch (e: Exception) {
        Log.i("Tag", "${e.message} ${e.stackTrace}")
      }
    }

    /**
     * Checks run in order: null, String or WriteAsString classes, custom writers, arrays and
     * lists, boxed values, primitives, then property maps.
     */
    fun writeObject(value: Any?): Any? {
      if (value == null) {
        return null
      }
      if (String::class.java.isAssignableFrom(c) || c.getAnnotation(WriteAsString::class.java) != null) {
        return value.toString()
      }
      if (hasWriter) {
        @Suppress("UNCHECKED_CAST")
        return writeRaw(value as T)
      }

      if (c.isArray) {
        val array = List(java.lang.reflect.Array.getLength(value)) { java.lang.reflect.Array.get(value, it) }
        return array.map { v ->
          v?.let { getReader(v.javaClass).writeObject(it) }
        }
      }
      if (List::class.java.isAssignableFrom(c)) {
        return (value as List<*>).map { v ->
          v?.let { getReader(v.javaClass).writeObject(it) }
        }
      }

      val simpleName = c.simpleName.toLowerCase(Locale.ROOT)
      if (PRIMITIVE_NAMES.contains(simpleName)) {
        return convertNumberTo(value, c)
      }

      if (c.isPrimitive) {
        return value
      }

      val destMap = mutableMapOf<String, Any?>()
      // A property is omitted when its raw value equals the default captured in init. For example,
      // width 0 on both the value and the default instance writes no "width" key. The comparison
      // uses equals, so arrays match only by identity.
      valueGetMap.forEach { (key, getter) ->
        @Suppress("UNCHECKED_CAST")
        if (valueDefaultMap.containsKey(key) && valueDefaultMap[key] == valueRawGetMap[key]?.invoke(value as T)) {
          // skip
        } else {
          destMap[key] = getter(value as T)
        }
      }

      return destMap
    }

    companion object {
      /**
       * Lowercase simple names of boxed types. "integer" covers Integer, whose simple name differs
       * from int.
       */
      private val PRIMITIVE_NAMES = arrayListOf<String>(
        "boolean",
        "byte",
        "short",
        "long",
        "char",
        "int", "integer",
        "double", "float"
      )

      /**
       * Method names that readParsableTypes treats as parsers.
       */
      private val PARSE_METHODS = arrayOf<String>(
        "parse", "forValue", "parseRaw"
      )
    }
  }
}
