/*
 * Shared single-instance factory that builds a JsonConverterBuilder with StampItemDeserializer
 * registered for StampItem, so converters built from it decode StampItem JSON by its "type" tag.
 */
package o;

import pl.ixvenia.datasource.model.response.loyaltycard.StampItem;

final class JsonConverterInitializer extends Lambda implements Function0<JsonConverterBuilder> {
    public static final JsonConverterInitializer INSTANCE = new JsonConverterInitializer();

    JsonConverterInitializer() {
        super(0);
    }

    @Override
    public final JsonConverterBuilder invoke() {
        JsonConverterBuilder jsonConverterBuilder = new JsonConverterBuilder();
        jsonConverterBuilder.registerTypeAdapter(StampItem.class, new LoyaltyProgramRepository.StampItemDeserializer());
        return jsonConverterBuilder;
    }
}
