/*
 * Immutable key made of a KeyType and a name. key() returns a string derived from the type once,
 * at construction. Equality and hashing use the type and name. toString gives, for key "k" and
 * name "n", q:'k':n.
 */
package o;

public final class QueryKey implements Keyed {
    private final KeyType<?> type;
    private final String name;
    private final String key;

    public QueryKey(KeyType<?> keyType, String name) {
        Checks.notNull(keyType, "");
        Checks.notNull(name, "");
        this.type = keyType;
        this.name = name;
        // Computed once, so key() is a plain field read.
        this.key = KeyNames.nameOf(keyType);
    }

    @Override
    public String key() {
        return this.key;
    }



    @Override
    public String toString() {
        return "q:'" + key() + "':" + this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryKey)) {
            return false;
        }
        QueryKey queryKey = (QueryKey) other;
        if (!Checks.equal((Object) this.type, (Object) queryKey.type)) {
            return false;
        }
        if (!Checks.equal((Object) this.name, (Object) queryKey.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; the key string can be left out because it follows
        // from the type.
        return (this.type.hashCode() * 31) + this.name.hashCode();
    }
}
