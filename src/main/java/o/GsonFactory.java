package o;

import com.google.gson.GsonBuilder;

/** Makes the Gson builder that the payment gateway client parses its answers with. */
public class GsonFactory {
    public GsonBuilder getBuilder() {
        return new GsonBuilder();
    }
}
