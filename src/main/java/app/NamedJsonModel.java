/*
 * Extends JsonModel with a name that is read from and written to the JSON key "name" after the
 * parent's own fields. The name also takes part in equals and hashCode alongside the parent's
 * state.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class NamedJsonModel extends JsonModel
{
    private String name;
    
    public String getName() {
        return this.name;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    @Override
    public void read(final JSONObject jsonObject) throws JSONException {
        super.read(jsonObject);
        // org.json's getString throws JSONException when "name" is absent, so reading an object
        // without a name fails after the parent has already read its part.
        this.setName(jsonObject.getString("name"));
    }
    
    @Override
    public void write(final JSONStringer jsonStringer) throws JSONException {
        super.write(jsonStringer);
        jsonStringer.key("name").value(this.getName());
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes means instances of two different subclasses are never equal,
        // even with the same name.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final NamedJsonModel other = (NamedJsonModel)o;
        // Two null names count as equal.
        if (this.name != null) {
            return this.name.equals(other.name);
        }
        return other.name == null;
    }
    
    @Override
    public int hashCode() {
        final int n = super.hashCode();
        // Example: a parent hash of 7 with a null name gives 7 * 31 + 0 = 217.
        return n * 31 + (this.name != null ? this.name.hashCode() : 0);
    }
}
