/*
 * Holds a locale string and a local id, reads and writes them as JSON under the keys "localId" and
 * "locale", and compares instances by both fields.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class LocaleDescription implements JsonModel {
    private String locale;
    private String localId;

    public String getLocalId() {
        return this.localId;
    }

    public void setLocalId(String str) {
        this.localId = str;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String str) {
        this.locale = str;
    }

    @Override
    public void readJson(JSONObject jSONObject) {
        // optString with a null fallback leaves a field null when its key is absent.
        setLocalId(jSONObject.optString("localId", null));
        setLocale(jSONObject.optString("locale", null));
    }

    @Override
    public void writeJson(JSONStringer jSONStringer) throws JSONException {
        JsonWriting.writeField(jSONStringer, "localId", getLocalId());
        JsonWriting.writeField(jSONStringer, "locale", getLocale());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain
        // LocaleDescription.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocaleDescription localeDescription = (LocaleDescription) obj;
        String str = this.localId;
        // A null field equals only a null field, and both fields must match.
        if (str == null ? localeDescription.localId == null : str.equals(localeDescription.localId)) {
            String str2 = this.locale;
            String str3 = localeDescription.locale;
            return str2 == null ? str3 == null : str2.equals(str3);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.localId;
        // Combines the two hashes with a multiplier of 31, using 0 for null, in line with equals;
        // e.g. both fields null gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.locale;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
