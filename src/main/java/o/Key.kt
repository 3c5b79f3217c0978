package o

import java.util.RandomAccess

/**
 * An immutable list of byte strings together with a trie, encoded as ints, used to look them up.
 */
class Key private constructor(
    val transitions: Array<out getTransitionTimeMs>,
    /**
     * The trie. Each node starts with a byte count (negative for a run of bytes shared by all options)
     * and the index of the option ending at the node, followed by the bytes and then option indexes
     * or negated offsets of child nodes.
     */
    val positions: IntArray
) : AbstractList<getTransitionTimeMs>(), RandomAccess {

    override val size: Int
        get() = transitions.size

    override fun get(index: Int): getTransitionTimeMs {
        return transitions[index]
    }

    companion object {

        @JvmStatic
        fun of(vararg transitions: getTransitionTimeMs): Key {
            if (transitions.isEmpty()) {
                // No options: a node with zero bytes and no option ending at it (-1).
                return Key(emptyArray(), intArrayOf(0, -1))
            }

            val transitionList = transitions.toMutableList()
            transitionList.sort()
            // Maps each sorted position to the option's argument index. Every slot is filled
            // before use.
            val indexes = MutableList(transitions.size) { -1 }

            // Record the position of each option in the original array.
            var indexCounter = 0
            for (o in transitions) {
                // Equal options land on the same slot. They are rejected as duplicates below.
                indexes[transitionList.binarySearch(o)] = indexCounter
                indexCounter++
            }
            // The list is sorted, so an empty option would be first. Checking index 0 covers them
            // all.
            require(transitionList[0].setDefaultImpl() > 0) { "the empty byte string is not a supported option" }

            // Drop options that can't be reached because an earlier-listed option is a prefix of them.
            var a = 0
            while (a < transitionList.size) {
                val prefix = transitionList[a]
                a++
                var b = a
                while (b < transitionList.size) {
                    val longerPrefix = transitionList[b]

                    // Options starting with prefix sort directly after it, so the first one that
                    // doesn't ends the scan.
                    if (longerPrefix.onMessageChannelReady(prefix)) {
                        if (longerPrefix.setDefaultImpl() == prefix.setDefaultImpl()) {
                            throw IllegalArgumentException("duplicate option: $longerPrefix")
                        }
                        // A longer option listed after its prefix can never be returned, because
                        // the prefix ends first. Example: ("a", "ab") drops "ab", while ("ab",
                        // "a") keeps both.
                        if (indexes[b] > indexes[a - 1]) {
                            transitionList.removeAt(b)
                            indexes.removeAt(b)
                        } else {
                            b++
                        }
                    } else {
                        break
                    }
                }
            }

            // Build the trie using depth-first search.
            val trieBytes = setKeyFramePosition()
            encode(0L, trieBytes, 0, transitionList, 0, transitionList.size, indexes)

            // Keeps argument order and any dropped options, so get(i) matches the indexes stored
            // in the trie.
            val transitionBytesCopy = transitions.copyOf()

            // Read the trie back as ints.
            val trieBytesCopy = IntArray(trieBytes.intCount.toInt()).apply {
                var i = 0
                // Reads the buffer back one int at a time until it is empty.
                while (!trieBytes.onPostMessage()) {
                    this[i] = trieBytes.mayLaunchUrl()
                    i++
                }
            }

            return Key(transitionBytesCopy, trieBytesCopy)
        }

        /**
         * Writes the trie node for the options from [indexFrom] until [optionsCount] into [trieBytes],
         * looking at their bytes from [fromIndex] on.
         */
        private fun encode(
            trieBytesCountOfAncestorNode: Long,
            trieBytes: setKeyFramePosition,
            fromIndex: Int,
            selectOptions: List<getTransitionTimeMs>,
            indexFrom: Int,
            optionsCount: Int,
            indexes: List<Int>
        ) {
            // Precondition: the range is not empty and every option in it is at least fromIndex
            // bytes long.
            require(indexFrom < optionsCount)

            for (e in indexFrom until optionsCount) {
                require(selectOptions[e].setDefaultImpl() >= fromIndex)
            }

            var indexFrom = indexFrom
            var from: getTransitionTimeMs = selectOptions[indexFrom]
            var to: getTransitionTimeMs = selectOptions[optionsCount - 1]
            val accessToIndex: Int

            // An option that ends here is the result when no longer option matches.
            if (fromIndex == from.setDefaultImpl()) {
                // An option that ends exactly here sorts first in its range.
                accessToIndex = indexes[indexFrom]
                indexFrom++
                from = selectOptions[indexFrom]
            } else {
                accessToIndex = -1
            }

            // The range is sorted. If the first and last options agree at this byte, all of them
            // do.
            if (from.ICustomTabsCallback(fromIndex) != to.ICustomTabsCallback(fromIndex)) {
                // The options differ at this byte: select among the possible bytes.
                var selectChoiceCount = 1
                for (e in indexFrom + 1 until optionsCount) {
                    if (selectOptions[e - 1].ICustomTabsCallback(fromIndex) != selectOptions[e].ICustomTabsCallback(fromIndex)) selectChoiceCount++
                }

                // Child nodes follow this node's header, bytes and values.
                val childBytesCountOfPlant =
                    trieBytesCountOfAncestorNode + trieBytes.intCount + 2 + selectChoiceCount * 2
                trieBytes.extraCallbackWithResult(selectChoiceCount)
                trieBytes.extraCallbackWithResult(accessToIndex)
                for (e in indexFrom until optionsCount) {
                    val rootByte = selectOptions[e].ICustomTabsCallback(fromIndex)
                    if (e == indexFrom || rootByte != selectOptions[e - 1].ICustomTabsCallback(fromIndex))
                        trieBytes.extraCallbackWithResult(rootByte.toInt() and 0xff)
                }

                // Write a value or a child node for each possible byte.
                val childNodes = setKeyFramePosition()
                while (indexFrom < optionsCount) {
                    val byte = selectOptions[indexFrom].ICustomTabsCallback(fromIndex)

                    // Find the range of options that have this byte.
                    var heightIndex: Int = indexFrom + 1
                    while (heightIndex < optionsCount) {
                        if (byte != selectOptions[heightIndex].ICustomTabsCallback(fromIndex)) break
                        heightIndex++
                    }

                    // A single option that ends with this byte is written directly; otherwise jump to a child node.
                    if (indexFrom + 1 == heightIndex && fromIndex + 1 == selectOptions[indexFrom].setDefaultImpl()) {
                        trieBytes.extraCallbackWithResult(indexes[indexFrom])
                    } else {
                        // Negated so it can't be mistaken for an option index, which is never
                        // negative.
                        trieBytes.extraCallbackWithResult((childBytesCountOfPlant + childNodes.intCount).toInt() * -1)
                        encode(
                            childBytesCountOfPlant,
                            childNodes,
                            fromIndex + 1,
                            selectOptions,
                            indexFrom,
                            heightIndex,
                            indexes
                        )
                    }
                    indexFrom = heightIndex
                }
                // Children go after all of this node's values, as the offsets assumed.
                trieBytes.extraCallbackWithResult(childNodes)
            } else {
                // All options share this byte: find how many bytes they have in common.
                var mismatchIndex = 0
                // Limited by the shorter length, so neither read goes past an option's end.
                for (i in fromIndex until Math.min(from.setDefaultImpl(), to.setDefaultImpl())) {
                    if (from.ICustomTabsCallback(i) != to.ICustomTabsCallback(i)) break
                    mismatchIndex++
                }

                // Write the shared bytes.
                val childBytesCountOfPlant = trieBytesCountOfAncestorNode + trieBytes.intCount + 2 + mismatchIndex + 1
                trieBytes.extraCallbackWithResult(-mismatchIndex)
                trieBytes.extraCallbackWithResult(accessToIndex)
                val mismatchUntal = fromIndex + mismatchIndex
                var i = fromIndex
                while (i < mismatchUntal) {
                    trieBytes.extraCallbackWithResult(from.ICustomTabsCallback(i).toInt() and 0xff)
                    i++
                }

                if (indexFrom + 1 == optionsCount) {
                    // A single option remains and ends here: write its index.
                    check(mismatchUntal == selectOptions[indexFrom].setDefaultImpl())
                    trieBytes.extraCallbackWithResult(indexes[indexFrom])
                } else {
                    // Several options remain: jump to a child node for them.
                    val childNodes = setKeyFramePosition()
                    trieBytes.extraCallbackWithResult((childNodes.intCount + childBytesCountOfPlant).toInt() * -1)
                    encode(
                        childBytesCountOfPlant,
                        childNodes,
                        mismatchUntal,
                        selectOptions,
                        indexFrom,
                        optionsCount,
                        indexes
                    )
                    trieBytes.extraCallbackWithResult(childNodes)
                }
            }
        }

        /** The buffer's size in ints. */
        private val setKeyFramePosition.intCount: Long
            get() = requestPostMessageChannel() / 4
    }
}
