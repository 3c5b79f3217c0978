/*
 * Protobuf-annotated message holding a name (tag 1) and a list of dropped-event records (tag 2),
 * built through a mutable builder. build wraps the builder's current list in an unmodifiable view,
 * so getItems callers cannot change it through the bundle.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UriBundle {
    /**
     * Shared instance with the builder defaults, an empty name and an empty list, built once when
     * the class loads.
     */
    private static final UriBundle EMPTY = UriBundle.builder().build();
    private final String name;
    private final List<LogEventDropped> items;

    UriBundle(String name, List<LogEventDropped> items) {
        this.name = name;
        this.items = items;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Protobuf(tag=1)
    public String getName() {
        return this.name;
    }

    @Protobuf(tag=2)
    public List<LogEventDropped> getItems() {
        return this.items;
    }

    public static final class Builder {
        /**
         * These defaults apply when setName or setItems is skipped before build.
         */
        private String name = "";
        private List<LogEventDropped> items = new ArrayList<LogEventDropped>();

        Builder() {
        }

        public UriBundle build() {
            // The view wraps the builder's list rather than copying it, so later edits to a list
            // passed to setItems still show through. setItems(null) makes this call throw
            // NullPointerException.
            return new UriBundle(this.name, Collections.unmodifiableList(this.items));
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setItems(List<LogEventDropped> items) {
            this.items = items;
            return this;
        }
    }
}
