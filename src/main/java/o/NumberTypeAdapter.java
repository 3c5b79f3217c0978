/*
 * A Gson number adapter that delegates parsing to a pluggable ToNumberStrategy and writes values
 * with JsonWriter.value. Factories created here serve it only for the exact raw type Number. The
 * lazily parsed policy shares one factory that is built ahead of time.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

final public class NumberTypeAdapter extends TypeAdapter<Number> {
    /**
     * This factory is built once for LAZILY_PARSED_NUMBER, so newFactory can return it for that
     * policy instead of creating another one.
     */
    private static final TypeAdapterFactory numberFactory = createFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);
    private final ToNumberStrategy strategy;

    @Override
    public Number read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        // A JSON null is consumed and returned as null. Numbers and strings both go to the
        // strategy, so a quoted "12" is parsed too. Any other token, such as BEGIN_OBJECT, raises
        // an error that names the token and the path.
        switch (peek) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return this.strategy.readNumber(jsonReader);
            default:
                String message = "Expecting number, got: " + peek + "; at path " + jsonReader.getPath();
                throw new JsonSyntaxException(message);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }

    private NumberTypeAdapter(ToNumberStrategy toNumberStrategy) {
        this.strategy = toNumberStrategy;
    }

    private static TypeAdapterFactory createFactory(final ToNumberStrategy toNumberStrategy) {
        // Each factory makes a single adapter and returns it for every matching request, so the
        // adapter holds no state beyond its strategy.
        final NumberTypeAdapter numberTypeAdapter = new NumberTypeAdapter(toNumberStrategy);
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                // The raw type must match exactly, so requests for Integer or Double get null and
                // Gson moves on to other factories.
                if (typeToken.getRawType() == Number.class) {
                    return (TypeAdapter<T>) numberTypeAdapter;
                }
                return null;
            }
        };
    }

    public static TypeAdapterFactory newFactory(ToNumberStrategy toNumberStrategy) {
        // The policy is compared by reference, and any other strategy gets a new factory on each
        // call.
        if (toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return numberFactory;
        }
        return createFactory(toNumberStrategy);
    }
}
