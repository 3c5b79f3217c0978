/*
 * Immutable pair of a filter type and its data, serialized under the names "type" and
 * "objectData". Its Companion has no members, and its public constructor only calls the private
 * one.
 */
package o;

public final class TypedFilter {
    public static final Companion Companion = new Companion(null);
    @JsonName(value = "objectData")
    private final FilterData data;
    @JsonName(value = "type")
    private final FilterType type;

    public final FilterType getType() {
        return this.type;
    }

    public final FilterData getData() {
        return this.data;
    }

    public TypedFilter(FilterType filterType, FilterData filterData) {
        this.type = filterType;
        this.data = filterData;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
