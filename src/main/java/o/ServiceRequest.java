/*
 * Log entry of type "startService" carrying a list of service names and an optional Boolean flag.
 * read and write first handle the base fields through the superclass, then the keys "services" and
 * "isOneCollectorEnabled" via JsonHelper. equals and hashCode add the services list to the
 * superclass result.
 */
package o;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ServiceRequest extends BaseLog {
    private List<String> services;
    /**
     * Null marks the flag as unset; the boxed type keeps that case apart from false.
     */
    private Boolean oneCollectorEnabled = null;

    @Override
    public String getType() {
        return "startService";
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setOneCollectorEnabled(Boolean b) {
        oneCollectorEnabled = b;
    }

    public Boolean isOneCollectorEnabled() {
        return oneCollectorEnabled;
    }

    @Override
    public void read(JSONObject json) throws JSONException {
        super.read(json);
        setServices(JsonHelper.readStringArray(json, "services"));
        setOneCollectorEnabled(JsonHelper.readBoolean(json, "isOneCollectorEnabled"));
    }

    @Override
    public void write(JSONStringer writer) throws JSONException {
        super.write(writer);
        JsonHelper.writeStringArray(writer, "services", getServices());
        JsonHelper.writeBoolean(writer, "isOneCollectorEnabled", isOneCollectorEnabled());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // An exact class match is required, so a subclass instance never equals a ServiceRequest.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        ServiceRequest that = (ServiceRequest) o;

        return services != null ? services.equals(that.services) : that.services == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Null services contribute 0, giving 31 times the superclass hash.
        result = 31 * result + (services != null ? services.hashCode() : 0);
        return result;
    }
}
