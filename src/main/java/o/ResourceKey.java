/*
 * Value key built from a version, a name and an attribute map, with equals and hashCode both
 * covering all three fields so that equal keys hash alike.
 */
package o;

import androidx.annotation.NonNull;

import java.util.Map;

public class ResourceKey {
    private final Map<String, String> attributes;
    private final String name;
    private final int version;

    public ResourceKey(int version, @NonNull String name, @NonNull Map<String, String> attributes) {
        this.name = name;
        this.version = version;
        this.attributes = attributes;
    }

    public int getVersion() {
        return this.version;
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    @NonNull
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same class means a subclass instance never equals a ResourceKey.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceKey that = (ResourceKey) o;
        if (this.version != that.version || !this.name.equals(that.name) || !this.attributes.equals(that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: version 2 gives (62 + name hash) * 31 + map hash, wrapping on int overflow. The
        // map is held as passed, so changing it later changes the hash.
        return (((this.version * 31) + this.name.hashCode()) * 31) + this.attributes.hashCode();
    }
}
