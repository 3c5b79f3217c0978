package o

import java.io.EOFException

/**
 * Index n holds the character of hex digit n, so 10 maps to 'a'.
 */
val HEX_DIGITS = "0123456789abcdef".encodeString()

/**
 * Returns true if the bytes of [spanBuf] in `[spanBufPos, spanLimit)` equal the bytes that start at
 * [trieBufferPos] in [trieBuffer] and go on into the nodes after it.
 */
fun trieMatches(
    trieBuffer: TrieNode,
    trieBufferPos: Int,
    spanBuf: ByteArray,
    spanBufPos: Int,
    spanLimit: Int
): Boolean {
    var trieBuffer = trieBuffer
    var trieBufferPos = trieBufferPos

    var trieBufferLimit = trieBuffer.limit
    var trieBytes = trieBuffer.bytes

    var result = true
    var spanIndex = spanBufPos

    // The span must fit within the remaining segment chain, since running past the last segment
    // fails on next!!. An empty span returns true.
    while (spanIndex < spanLimit) {
        // If we've exhausted trieBuffer, swap it for its next segment.
        if (trieBufferPos == trieBufferLimit) {
            trieBuffer = trieBuffer.next!!
            trieBytes = trieBuffer.bytes
            trieBufferPos = trieBuffer.offset
            trieBufferLimit = trieBuffer.limit
        }

        if (trieBytes[trieBufferPos] != spanBuf[spanIndex]) {
            result = false
            break
        }

        trieBufferPos++
        spanIndex++
    }

    return result
}

/**
 * [newline] is the index of '\n', and a '\r' just before it is dropped too. For "ab\r\n" newline
 * is 3, so 2 bytes are read and 2 skipped.
 */
@Throws(EOFException::class)
fun AdapterViewItemClickDispatcher.readUtf8Line(newline: Long): String = if (newline > 0 && getSsidsVisibility(newline - 1) == '\r'.code.toByte()) {
    // Read everything until '\r\n', then skip the '\r\n'.
    val result = readUtf8(newline - 1)
    skip(2) // Skip '\r\n'.
    result
} else {
    // Read everything until '\n', then skip the '\n'.
    val result = readUtf8(newline)
    skip(1) // Skip '\n'.
    result
}

/**
 * Walks the trie of [trie] over the buffered bytes and returns the index of the matching option,
 * or `-1` if none matches. With [selectTruncated], `-2` is returned when the buffered bytes end
 * before a decision is reached.
 */
fun AdapterViewItemClickDispatcher.selectTrie(trie: Key, selectTruncated: Boolean = false): Int {
    // An empty buffer has no head, so no option can be decided.
    val trieRoot = head ?: return if (selectTruncated) -2 else -1

    var bufferStack: TrieNode? = trieRoot
    var parsedResult = -1
    var trieBuffer = trieRoot.bytes
    var trieBufferPos = trieRoot.offset
    var trieBufferLimit = trieRoot.limit

    val options = trie.trie()
    var optionsIndex = 0

    // Each node starts with a count and the option index that ends at this node, or -1.
    outer@ while (true) {
        // A negative count starts a scan of that many bytes, otherwise a select among that many entries.
        val scanByteCount = options[optionsIndex++]

        val possibleResult = options[optionsIndex++]
        if (possibleResult != -1) {
            // Keeps the longest prefix that is itself an option; it is returned when the walk
            // stops early.
            parsedResult = possibleResult
        }

        // Checked after recording the result, so an option ending exactly at the buffer end still
        // counts.
        if (bufferStack == null) break@outer

        val nextStep: Int
        if (scanByteCount < 0) {
            // Scan: every byte has to match the next trie entry.
            val scanLimit = optionsIndex - scanByteCount
            while (true) {
                val scanByte = trieBuffer[trieBufferPos++].toInt() and 0xff
                if (scanByte != options[optionsIndex++]) return parsedResult
                val scanComplete = optionsIndex == scanLimit

                if (trieBufferPos == trieBufferLimit) {
                    bufferStack = bufferStack!!.next!!
                    trieBufferPos = bufferStack.offset
                    trieBuffer = bufferStack.bytes
                    trieBufferLimit = bufferStack.limit
                    // Segments link back round to the head, so reaching it again means every
                    // buffered byte was read.
                    if (bufferStack === trieRoot) {
                        if (!scanComplete) break@outer
                        bufferStack = null
                    }
                }

                if (scanComplete) break
            }
            nextStep = options[optionsIndex]
        } else {
            // Select: the next byte picks one of the trie entries.
            val scanByte = trieBuffer[trieBufferPos++].toInt() and 0xff
            val selectLimit = optionsIndex + scanByteCount
            while (true) {
                if (optionsIndex == selectLimit) return parsedResult
                if (scanByte == options[optionsIndex]) break
                optionsIndex++
            }
            // Next steps follow the select bytes in the same order, so a match at offset k takes
            // its step from k plus the count.
            nextStep = options[optionsIndex + scanByteCount]

            if (trieBufferPos == trieBufferLimit) {
                bufferStack = bufferStack!!.next!!
                trieBufferPos = bufferStack.offset
                trieBuffer = bufferStack.bytes
                trieBufferLimit = bufferStack.limit
                if (bufferStack === trieRoot) {
                    bufferStack = null
                }
            }
        }

        // A non-negative step is the matched option. A negative one is the negated index of the
        // next node.
        if (nextStep >= 0) return nextStep
        optionsIndex = -nextStep
    }

    // We were truncated before we found a decision.
    return if (selectTruncated) -2 else parsedResult
}
