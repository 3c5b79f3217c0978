/*
 * Holds key, value and tag entries parsed from JSON in one static registry that all instances
 * share. Store.load clears the registry and refills it from a JSON object that maps each key to an
 * object with a "k" tag string and a "v" value. getAll and getKeys read from that registry. The
 * four getters go through CrashGuard: each returns null when CrashGuard.isDisabled is true, and
 * reports any Throwable before returning null.
 */
package o;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AppAction {
    public static final Store store = new Store(null);
    /**
     * Rebuilt by Store.load. As a CopyOnWriteArraySet, it lets iteration in getKeys and the copy
     * in getAll work on a snapshot while load changes it.
     */
    private static final Set<AppAction> registry = new CopyOnWriteArraySet<>();
    private final String key;
    private final String value;
    private final List<String> tags;

    /**
     * Public entry used by Store.parse; the marker is ignored.
     */
    public AppAction(String key, List tags, String value, ConstructorMarker constructorMarker) {
        this(key, tags, value);
    }

    private AppAction(String key, List<String> tags, String value) {
        this.key = key;
        this.value = value;
        this.tags = tags;
    }

    public static final Set getRegistry() {
        if (CrashGuard.isDisabled(AppAction.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable throwable) {
            CrashGuard.report(throwable, AppAction.class);
            return null;
        }
    }

    public final String getKey() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable throwable) {
            CrashGuard.report(throwable, this);
            return null;
        }
    }

    public final String getValue() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return this.value;
        } catch (Throwable throwable) {
            CrashGuard.report(throwable, this);
            return null;
        }
    }

    public final List<String> getTags() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            // Returns a fresh copy, so callers cannot change the stored tag list.
            return new ArrayList<>(this.tags);
        } catch (Throwable throwable) {
            CrashGuard.report(throwable, this);
            return null;
        }
    }

    public static final class Store {
        private Store() {
        }

        public final Set<AppAction> getAll() {
            // The HashSet copy is not changed by later loads.
            return new HashSet<>(AppAction.getRegistry());
        }

        public final void load(String rawData) {
            Validator.validateNotNull(rawData, "");
            try {
                // Clearing comes before parsing, so each load replaces earlier entries rather than
                // merging with them. If rawData is not valid JSON, the registry is left empty.
                AppAction.getRegistry().clear();
                JSONObject jsonObject = new JSONObject(rawData);
                parse(jsonObject);
            } catch (JSONException e) {
                // empty catch block
            }
        }

        public final Set<String> getKeys() {
            HashSet<String> hashSet = new HashSet<>();

            // Equal keys from different actions collapse into one entry in the returned set.
            for (AppAction elem : (Set<AppAction>) AppAction.getRegistry()) {
                String string = elem.getKey();
                hashSet.add(string);
            }
            return hashSet;
        }

        private final void parse(JSONObject jsonObject) {
            Iterator<String> baseKeys = jsonObject.keys();
            while (baseKeys.hasNext()) {
                String baseKey = baseKeys.next();
                // Top-level values that are not JSON objects are skipped. optString gives "" for a
                // missing "k" or "v".
                JSONObject actionData = jsonObject.optJSONObject(baseKey);
                if (actionData != null) {
                    String rawTags = actionData.optString("k");
                    String actionValue = actionData.optString("v");
                    Validator.validateString(rawTags, "");
                    String tags = rawTags;
                    // Entries with empty tags are skipped. For example, {"a":{"k":"x,y","v":"1"}}
                    // adds an action with key "a", value "1", and tags split from "x,y" on commas.
                    if (tags.length() == 0) {
                        continue;
                    }
                    AppAction.getRegistry().add(new AppAction(baseKey, TextSplitter.split(rawTags, new String[]{","}, false, 0, 6, null), actionValue, null));
                }
            }
        }

        public Store(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
