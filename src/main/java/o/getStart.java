/*
 * Growable bit sequence stored in 32-bit int words: bit i sits in word i/32, at position i&31
 * counted from the low end. The size field counts the bits in use, while the word array may hold
 * more. Appends first grow the array through the private capacity check and then write. Readers
 * test single bits, search for the next set or unset bit, check ranges and pack bits into bytes,
 * most significant bit first.
 */
package o;

import java.util.Arrays;

public final class getStart implements Cloneable {
    /**
     * Shared zero-length array, so the first append on an empty instance always grows.
     */
    private static final int[] extraCallbackWithResult = new int[0];
    private int onNavigationEvent;
    private int[] extraCallback;

    public getStart() {
        this.onNavigationEvent = 0;
        this.extraCallback = extraCallbackWithResult;
    }

    public getStart(int size) {
        this.onNavigationEvent = size;
        this.extraCallback = ICustomTabsCallback$Default(size);
    }

    /**
     * The array is used as given, so extraCallback() hands this constructor a clone.
     */
    getStart(int[] words, int size) {
        this.extraCallback = words;
        this.onNavigationEvent = size;
    }

    public int onNavigationEvent() {
        return this.onNavigationEvent;
    }

    public int ICustomTabsCallback() {
        // Bytes needed to hold the bits, rounded up: 9 bits give (9+7)/8 = 2.
        return (this.onNavigationEvent + 7) / 8;
    }

    private void extraCallbackWithResult(int size) {
        // Grows only when the needed size exceeds capacity, adding about a third: size 33 with one
        // word gives ceil(33/0.75) = 44 bits, so 2 words, and the old words are copied to the
        // front.
        if (size > this.extraCallback.length * 32) {
            int[] newWords = ICustomTabsCallback$Default((int) Math.ceil(size / 0.75f));
            int[] words = this.extraCallback;
            System.arraycopy(words, 0, newWords, 0, words.length);
            this.extraCallback = newWords;
        }
    }

    public boolean onMessageChannelReady(int index) {
        // No check against size is made, so an index past the last word throws
        // ArrayIndexOutOfBoundsException.
        return ((1 << (index & 31)) & this.extraCallback[index / 32]) != 0;
    }

    public void onNavigationEvent(int index) {
        int[] words = this.extraCallback;
        int wordIndex = index / 32;
        // Sets the bit without growing or changing size, so the index must fall inside the
        // existing words.
        words[wordIndex] = (1 << (index & 31)) | words[wordIndex];
    }

    // Index of the next set bit at or after from, or the size if there is none.
    public int ICustomTabsCallback(int from) {
        int size = this.onNavigationEvent;
        if (from >= size) {
            return size;
        }
        int wordIndex = from / 32;
        // The mask clears the bits below from in its first word: from 35 gives word 1 with bits 0
        // to 2 masked off.
        int word = (~((1 << (from & 31)) - 1)) & this.extraCallback[wordIndex];
        while (word == 0) {
            wordIndex++;
            int[] words = this.extraCallback;
            if (wordIndex == words.length) {
                return this.onNavigationEvent;
            }
            word = words[wordIndex];
        }
        // Words may hold bits past size, so the result is capped at size.
        return Math.min((wordIndex * 32) + Integer.numberOfTrailingZeros(word), this.onNavigationEvent);
    }

    // Index of the next unset bit at or after from, or the size if there is none.
    public int extraCallback(int from) {
        int size = this.onNavigationEvent;
        if (from >= size) {
            return size;
        }
        int wordIndex = from / 32;
        // Works like the set-bit search but on inverted words; spare bits above size read as
        // unset, and the final min caps them.
        int word = (~((1 << (from & 31)) - 1)) & ~this.extraCallback[wordIndex];
        while (word == 0) {
            wordIndex++;
            int[] words = this.extraCallback;
            if (wordIndex == words.length) {
                return this.onNavigationEvent;
            }
            word = ~words[wordIndex];
        }
        return Math.min((wordIndex * 32) + Integer.numberOfTrailingZeros(word), this.onNavigationEvent);
    }

    public void extraCallbackWithResult(int index, int word) {
        // Overwrites a whole word; index is a bit index, so any value from 32 to 63 writes word 1.
        this.extraCallback[index / 32] = word;
    }

    public void extraCallbackWithResult() {
        int[] words = this.extraCallback;
        int length = words.length;
        for (int i = 0; i < length; i++) {
            words[i] = 0;
        }
    }

    // Whether all bits in [start, end) equal value.
    public boolean extraCallbackWithResult(int start, int end, boolean value) {
        if (end < start || start < 0 || end > this.onNavigationEvent) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return true;
        }
        int last = end - 1;
        int firstWord = start / 32;
        int lastWord = last / 32;
        for (int wordIndex = firstWord; wordIndex <= lastWord; wordIndex++) {
            int firstBit = wordIndex > firstWord ? 0 : start & 31;
            int lastBit = wordIndex < lastWord ? 31 : last & 31;
            // Sets bits firstBit through lastBit: firstBit 3 and lastBit 5 give 64 - 8 = 56. For
            // lastBit 31, 2 << 31 wraps to 0, and 0 - 1 still gives all ones.
            int mask = (2 << lastBit) - (1 << firstBit);
            if ((this.extraCallback[wordIndex] & mask) != (value ? mask : 0)) {
                return false;
            }
        }
        return true;
    }

    public void onNavigationEvent(boolean bit) {
        extraCallbackWithResult(this.onNavigationEvent + 1);
        if (bit) {
            int[] words = this.extraCallback;
            int size = this.onNavigationEvent;
            int wordIndex = size / 32;
            words[wordIndex] = (1 << (size & 31)) | words[wordIndex];
        }
        this.onNavigationEvent++;
    }

    // Appends the lowest numBits bits of value, most significant first.
    public void onMessageChannelReady(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int size = this.onNavigationEvent;
        extraCallbackWithResult(size + numBits);
        // Bits are taken from position numBits-1 down to 0, so value 5 with numBits 3 appends 1,
        // 0, 1; only the set bits are written.
        for (int bit = numBits - 1; bit >= 0; bit--) {
            if (((1 << bit) & value) != 0) {
                int[] words = this.extraCallback;
                int wordIndex = size / 32;
                words[wordIndex] = (1 << (size & 31)) | words[wordIndex];
            }
            size++;
        }
        this.onNavigationEvent = size;
    }

    public void extraCallback(getStart other) {
        int otherSize = other.onNavigationEvent;
        // Grows once up front, then appends the other array's bits one at a time.
        extraCallbackWithResult(this.onNavigationEvent + otherSize);
        for (int i = 0; i < otherSize; i++) {
            onNavigationEvent(other.onMessageChannelReady(i));
        }
    }

    public void onNavigationEvent(getStart other) {
        if (this.onNavigationEvent != other.onNavigationEvent) {
            throw new IllegalArgumentException("Sizes don't match");
        }
        // Requires equal sizes, then XORs word by word over this array's length.
        int i = 0;
        while (true) {
            int[] words = this.extraCallback;
            if (i >= words.length) {
                return;
            }
            words[i] = words[i] ^ other.extraCallback[i];
            i++;
        }
    }

    public void ICustomTabsCallback(int bitOffset, byte[] array, int offset, int numBytes) {
        for (int byteIndex = 0; byteIndex < numBytes; byteIndex++) {
            int value = 0;
            // The first bit read lands in the top position, so bits 1,0,0,0,0,0,0,1 give 0x81.
            for (int bit = 0; bit < 8; bit++) {
                if (onMessageChannelReady(bitOffset)) {
                    value |= 1 << (7 - bit);
                }
                bitOffset++;
            }
            array[offset + byteIndex] = (byte) value;
        }
    }

    /**
     * Returns the live word array, so writes through it change this object.
     */
    public int[] onMessageChannelReady() {
        return this.extraCallback;
    }

    // Reverses the order of the bits in place.
    public void ICustomTabsCallback$Stub() {
        int[] reversed = new int[this.extraCallback.length];
        int lastWord = (this.onNavigationEvent - 1) / 32;
        int wordCount = lastWord + 1;
        for (int i = 0; i < wordCount; i++) {
            // Integer.reverse flips each word, and the word order is reversed, so the last bit
            // ends up at the top of word 0.
            reversed[lastWord - i] = Integer.reverse(this.extraCallback[i]);
        }
        int size = this.onNavigationEvent;
        int capacity = wordCount * 32;
        // When size isn't a multiple of 32, the bits sit at the top, and shifting right by
        // capacity minus size moves them down to bit 0: size 40 gives capacity 64 and shift 24.
        if (size != capacity) {
            int shift = capacity - size;
            int current = reversed[0] >>> shift;
            for (int i = 1; i < wordCount; i++) {
                int next = reversed[i];
                reversed[i - 1] = current | (next << (32 - shift));
                current = next >>> shift;
            }
            reversed[wordCount - 1] = current;
        }
        this.extraCallback = reversed;
    }

    private static int[] ICustomTabsCallback$Default(int size) {
        // Words needed, rounded up: 33 bits need 2 words.
        return new int[(size + 31) / 32];
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof getStart)) {
            return false;
        }
        getStart other = (getStart) obj;
        // The whole arrays are compared, so equal bits with different spare capacity compare as
        // unequal.
        return this.onNavigationEvent == other.onNavigationEvent && Arrays.equals(this.extraCallback, other.extraCallback);
    }

    @Override
    public int hashCode() {
        return (this.onNavigationEvent * 31) + Arrays.hashCode(this.extraCallback);
    }

    @Override
    public String toString() {
        // Room for one character per bit, plus a space before each group of 8.
        StringBuilder sb = new StringBuilder(this.onNavigationEvent + (this.onNavigationEvent / 8) + 1);
        for (int i = 0; i < this.onNavigationEvent; i++) {
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(onMessageChannelReady(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    public getStart extraCallback() {
        // The word array is cloned, so the copy and the original don't share words.
        return new getStart((int[]) this.extraCallback.clone(), this.onNavigationEvent);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return extraCallback();
    }
}
