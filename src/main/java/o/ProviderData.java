/*
 * Holds a single provider string that is read from and written to the "provider" JSON key, with
 * value equality on that string.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ProviderData implements JsonConvertible {
    private String provider;

    public String getProvider() { return provider; }

    public void setProvider(String str) { provider = str; }

    /**
     * A missing "provider" key sets the field to null rather than to an empty string.
     */
    @Override
    public void fromJson(JSONObject jsonObject) { setProvider(jsonObject.optString("provider", (String) null)); }

    @Override
    public void toJson(JSONStringer jSONStringer) throws JSONException { JsonUtils.putIfNotNull(jSONStringer, "provider", getProvider()); }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProviderData other = (ProviderData) object;
        String str = provider;
        // Compares with null in mind: two null providers are equal, and a null never equals a
        // non-null value.
        if (str != null) {
            z = str.equals(other.provider);
        } else if (other.provider != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        String str = provider;
        // Null hashes to 0, so equal objects with null providers share a hash.
        return str != null ? str.hashCode() : 0;
    }
}
