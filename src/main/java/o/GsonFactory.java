package o;

import com.google.gson.GsonBuilder;

/**
 * Makes the Gson builder that the payment gateway client parses its answers with, and the app's Gson
 * (Retrofit's converter). Field and enum constant names come from the app's renamed @SerializedName
 * annotations.
 */
public class GsonFactory {
    public GsonBuilder getBuilder() {
        return new GsonBuilder().setFieldNamingStrategy(SerializedNames.INSTANCE)
                .registerTypeAdapterFactory(SerializedNames.ENUMS);
    }
}
