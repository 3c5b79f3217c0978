// Stands in for Lottie's JsonUtils (com.airbnb.lottie.parser.JsonUtils, package-private in the served Lottie) under
// the release's name o.MediaBrowserCompatApi21$ConnectionCallback: ICustomTabsCallback is valueFromObject (a number,
// or the first number of an array), written from its caller o.FloatScaler.
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class MediaBrowserCompatApi21$ConnectionCallback {
    private MediaBrowserCompatApi21$ConnectionCallback() {
    }

    public static float ICustomTabsCallback(ValueReader state) throws IOException {
        JsonReader reader = state.reader;
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token != JsonReader.Token.BEGIN_ARRAY) {
            throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
