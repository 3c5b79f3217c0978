package app;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * JSON implementation of {@link LogEntrySerializer}.
 * <p>This class maps {@link LogEntry} objects to and from JSON strings, using the
 * {@link LogEntryFactory} registered for each log type.
 * The JSON structure varies according to the log {@link LogEntry#getType()}.
 * </p>
 */
public class JsonLogSerializer implements LogEntrySerializer {

    /**
     * Maps each log type to its factory. Register with addLogFactory before deserializing or
     * converting; registering a type again replaces its factory.
     */
    private final Map<String, LogEntryFactory> handlers = new HashMap<>();

    @NonNull
    private JSONStringer writeEntry(JSONStringer stringer, LogEntry entry) throws JSONException {
        // The entry writes only its own fields. Braces are opened and closed here, so write must
        // not open an object itself.
        stringer.object();
        entry.write(stringer);
        stringer.endObject();
        return stringer;
    }

    @NonNull
    private LogEntry parseEntry(JSONObject object, String type) throws JSONException {
        String logType;
        // An explicit type overrides the JSON "type" field. When type is null, a missing field
        // throws JSONException.
        if (null == type) {
            logType = object.getString("type");
        } else {
            logType = type;
        }
        LogEntryFactory handler = handlers.get(logType);
        // An unregistered type fails the parse instead of returning an empty entry.
        if (null == handler) {
            throw new JSONException("Unknown log type: " + logType);
        }
        LogEntry entry = handler.create();
        entry.read(object);
        return entry;
    }

    /**
     * Serializes the given log entry to a JSON string.
     *
     * @param entry a log entry
     * @return a JSON serialized string
     * @throws JSONException if an error occurs during serialization
     */
    @NonNull
    @Override
    public String serializeLog(@NonNull LogEntry entry) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        return writeEntry(stringer, entry).toString();
    }

    /**
     * Deserializes the given JSON string to a new {@link LogEntry} that is a logical representation of that string.
     *
     * @param data a JSON serialized string
     * @param type the log type, or {@code null} to read it from the JSON "type" field
     * @return a new log entry
     * @throws JSONException if an error occurs during parsing
     */
    @NonNull
    @Override
    public LogEntry deserializeLog(@NonNull String data, String type) throws JSONException {
        // Malformed data throws JSONException here, before any type lookup.
        JSONObject object = new JSONObject(data);
        return parseEntry(object, type);
    }

    /**
     * Converts the given log using the factory registered for its type.
     *
     * @param entry a log
     * @return the converted entries
     */
    @Override
    public Collection<ConvertedLogEntry> convertLog(@NonNull LogEntry entry) {
        // An unregistered type finds no factory here, and the call on it throws.
        LogEntryFactory handler = handlers.get(entry.getType());
        return handler.convert(entry);
    }

    /**
     * Serializes the given collection of log entries to a JSON string.
     */
    @NonNull
    @Override
    public String serializeContainer(@NonNull LogEntryContainer logs) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        // Produces {"logs":[...]}, one object per entry in container order. An empty container
        // gives {"logs":[]}.
        stringer.object();
        stringer.key("logs").array();
        for (LogEntry entry : logs.getLogs()) {
            writeEntry(stringer, entry);
        }
        stringer.endArray();
        stringer.endObject();
        return stringer.toString();
    }

    @Override
    public void addLogFactory(@NonNull String type, @NonNull LogEntryFactory handler) {
        handlers.put(type, handler);
    }
}
