// Stands in for Kotlin's CharIterator (kotlin.collections.CharIterator) under the release's protected name
// o.setupRelative: hands on to the served iterator it holds; onMessageChannelReady is nextChar.
package o;

import kotlin.collections.CharIterator;

public class setupRelative extends CharIterator {
    private final CharIterator iterator;

    public setupRelative(CharIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public char nextChar() {
        return iterator.nextChar();
    }

    /** nextChar */
    public char onMessageChannelReady() {
        return nextChar();
    }
}
