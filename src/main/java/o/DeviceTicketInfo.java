/*
 * Carries a device make, a device model and a list of ticket keys, loaded from JSON and written
 * back through the read/write pair of JsonModel. Each field may be null. Equality and hashing
 * treat two null fields as equal, and a null field adds 0 to the hash.
 */
package o;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class DeviceTicketInfo implements JsonModel {
    private String devMake;
    private String devModel;
    private List<String> ticketKeys;

    public List<String> getTicketKeys() {
        return this.ticketKeys;
    }

    public void setTicketKeys(List<String> list) {
        this.ticketKeys = list;
    }

    public String getDevMake() {
        return this.devMake;
    }

    public void setDevMake(String str) {
        this.devMake = str;
    }

    public String getDevModel() {
        return this.devModel;
    }

    public void setDevModel(String str) {
        this.devModel = str;
    }

    @Override // o.JsonModel
    public void read(JSONObject jSONObject) throws JSONException {
        setTicketKeys(JsonUtils.readStringList(jSONObject, "ticketKeys"));
        // optString with a null fallback leaves the field null when the key is absent, instead of
        // storing an empty string.
        setDevMake(jSONObject.optString("devMake", null));
        setDevModel(jSONObject.optString("devModel", null));
    }

    @Override // o.JsonModel
    public void write(JSONStringer jSONStringer) throws JSONException {
        JsonUtils.writeStringList(jSONStringer, "ticketKeys", getTicketKeys());
        JsonUtils.writeValue(jSONStringer, "devMake", getDevMake());
        JsonUtils.writeValue(jSONStringer, "devModel", getDevModel());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a DeviceTicketInfo, even
        // when all three fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeviceTicketInfo deviceTicketInfo = (DeviceTicketInfo) obj;
        List<String> list = this.ticketKeys;
        if (list == null ? deviceTicketInfo.ticketKeys != null : !list.equals(deviceTicketInfo.ticketKeys)) {
            return false;
        }
        String str = this.devMake;
        if (str == null ? deviceTicketInfo.devMake != null : !str.equals(deviceTicketInfo.devMake)) {
            return false;
        }
        String str2 = this.devModel;
        String str3 = deviceTicketInfo.devModel;
        // The last field decides the result directly. Two null models are equal, and a null on
        // only one side is unequal.
        if (str2 != null) {
            return str2.equals(str3);
        }
        if (str3 == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<String> list = this.ticketKeys;
        int i = 0;
        // Fields combine as (keys*31 + make)*31 + model, with 0 for any null field. When all three
        // fields are null, the hash is 0.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String str = this.devMake;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.devModel;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }
}
