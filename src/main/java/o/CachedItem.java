/*
 * Holds an item's kind, revision, name, label, timestamp and hash source, and computes a hash of
 * the source string only when first asked, then keeps it in a mutable field.
 */
package o;

abstract class CachedItem {
    int cachedHash;
    final int kind;
    final String label;
    final String name;
    final int revision;
    final long timestamp;
    final String hashSource;

    CachedItem(int kind, int revision, String name, String label, String hashSource, long timestamp) {
        this.kind = kind;
        this.revision = revision;
        this.name = name;
        this.label = label;
        this.hashSource = hashSource;
        this.timestamp = timestamp;
    }

    // Computed on first use; zero means not yet computed.
    int getCachedHash() {
        // A source that hashes to 0 is rehashed on every call, since 0 cannot be told apart from
        // "not computed".
        int hash = this.cachedHash;
        if (hash == 0) {
            hash = StringHasher.hash(this.hashSource);
            this.cachedHash = hash;
        }
        return hash;
    }
}
