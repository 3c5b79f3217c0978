/*
 * Converts log records to JSON strings and back by base type, and serializes whole batches. It
 * registers a factory per type name and turns one record into a collection of converted records,
 * with JSON failures thrown as JSONException.
 */
package o;

import androidx.annotation.NonNull;

import java.util.Collection;

import org.json.JSONException;

public interface EventPayloadSource {

    @NonNull
    String serialize(@NonNull LogRecord baseData) throws JSONException;

    @NonNull
    LogRecord deserialize(@NonNull String baseType,
                                                            String baseData) throws JSONException;

    @NonNull
    String serializeBatch(@NonNull LogBatch cfg) throws JSONException;

    void registerFactory(@NonNull String type, @NonNull LogRecordFactory message);

    Collection<ConvertedLogRecord> convert(@NonNull LogRecord data);
}
