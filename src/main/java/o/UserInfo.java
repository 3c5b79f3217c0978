/*
 * Holds five optional user fields and maps them to and from JSON under the keys id, ver, name,
 * locale and userId. Equality and hashing cover all five fields and handle nulls, so two instances
 * read from the same JSON compare equal.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class UserInfo implements JsonModel {
    private String name;

    private String id;

    private String version;

    private String locale;

    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getName() {
        return name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String str) {
        this.locale = str;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    @Override
    public void read(JSONObject jSONObject) {
        // Every field is replaced: a missing key yields null through the optString fallback, so
        // reading into a used instance clears the fields the JSON lacks. The version field uses
        // the short key ver.
        setId(jSONObject.optString("id", null));
        setVersion(jSONObject.optString("ver", null));
        setName(jSONObject.optString("name", null));
        setLocale(jSONObject.optString("locale", null));
        setUserId(jSONObject.optString("userId", null));
    }

    @Override
    public void write(JSONStringer jSONStringer) throws JSONException {
        // Writes in the fixed order id, ver, name, locale, userId through JsonWriteUtils.
        JsonWriteUtils.writeValue(jSONStringer, "id", getId());
        JsonWriteUtils.writeValue(jSONStringer, "ver", getVersion());
        JsonWriteUtils.writeValue(jSONStringer, "name", getName());
        JsonWriteUtils.writeValue(jSONStringer, "locale", getLocale());
        JsonWriteUtils.writeValue(jSONStringer, "userId", getUserId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserInfo other = (UserInfo) obj;
        String thisId = this.id;
        // Fields are checked in the same order that hashCode combines them; two nulls match, while
        // a null against a set value does not.
        if (thisId != null) {
            if (!thisId.equals(other.id)) {
                return false;
            }
        } else if (other.id != null) {
            return false;
        }
        String thisVersion = this.version;
        if (thisVersion != null) {
            if (!thisVersion.equals(other.version)) {
                return false;
            }
        } else if (other.version != null) {
            return false;
        }
        String thisName = this.name;
        if (thisName != null) {
            if (!thisName.equals(other.name)) {
                return false;
            }
        } else if (other.name != null) {
            return false;
        }
        String thisLocale = this.locale;
        if (thisLocale != null) {
            if (!thisLocale.equals(other.locale)) {
                return false;
            }
        } else if (other.locale != null) {
            return false;
        }
        String thisUserId = this.userId;
        if (thisUserId != null) {
            if (!thisUserId.equals(other.userId)) {
                return false;
            }
        } else if (other.userId != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String thisId = this.id;
        // Each field's hash, or 0 for null, is added and the sum multiplied by 31 before the next
        // field is added. With only id "a" (hash 97), the result is 97 * 31^4 = 89581537; with
        // only userId "a", it is 97. Larger values wrap around in int arithmetic.
        int hashCode = (thisId != null ? thisId.hashCode() : 0) * 31;
        String thisVersion = this.version;
        int hashCode2 = (hashCode + (thisVersion != null ? thisVersion.hashCode() : 0)) * 31;
        String thisName = this.name;
        int hashCode3 = (hashCode2 + (thisName != null ? thisName.hashCode() : 0)) * 31;
        String thisLocale = this.locale;
        int hashCode4 = (hashCode3 + (thisLocale != null ? thisLocale.hashCode() : 0)) * 31;
        String thisUserId = this.userId;
        return hashCode4 + (thisUserId != null ? thisUserId.hashCode() : 0);
    }
}
