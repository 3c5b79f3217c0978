/*
 * Node in a singly linked chain of keys, keeping each key's precomputed hash beside it.
 */
package app;

final class Entry {

    final int hash;
    final EntryKey key;
    Entry next;
    
    Entry(int hash, EntryKey key, Entry next) {
        this.hash = hash;
        this.key = key;
        this.next = next;
    }

}
