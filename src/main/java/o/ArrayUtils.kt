/*
 * Creates arrays that share the receiver's runtime element type, and rejects an end index beyond
 * the size.
 */
package o

fun <T> Array<out T>.newArrayLike(newSize: Int): Array<T> {
    val newArray = java.lang.reflect.Array.newInstance(javaClass.componentType, newSize)
    @Suppress("UNCHECKED_CAST")
    return newArray as Array<T>
}


internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size)
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
