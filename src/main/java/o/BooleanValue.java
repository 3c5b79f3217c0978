/*
 * Holds one boolean flag on top of the fields that TypedPropertyBase manages. Reading, writing,
 * equality and hashing each run the superclass step first and then handle the flag, so the "value"
 * key follows the inherited keys in the output.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class BooleanValue extends TypedPropertyBase {
    private boolean value;

    @Override
    public void read(JSONObject jSONObject) throws JSONException {
        super.read(jSONObject);
        // getBoolean throws JSONException when "value" is absent, so input must carry the key.
        setValue(jSONObject.getBoolean("value"));
    }

    @Override
    public void write(JSONStringer jSONStringer) throws JSONException {
        super.write(jSONStringer);
        jSONStringer.key("value").value(getValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj) || this.value != ((BooleanValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // True adds 1 and false adds 0; for example, a super hash of 2 with true gives 2*31+1 =
        // 63.
        return (super.hashCode() * 31) + (this.value ? 1 : 0);
    }

    @Override
    public String getType() {
        return "boolean";
    }

    public boolean getValue() {
        return this.value;
    }

    public void setValue(boolean z) {
        this.value = z;
    }
}
