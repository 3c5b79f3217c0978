/*
 * Immutable Event implementation that holds an optional numeric code, a payload and a priority.
 * The constructor rejects a null payload or priority with a NullPointerException. equals matches
 * any Event through its accessors, and hashCode mixes the three fields so that equal events hash
 * alike.
 */
package o;

import androidx.annotation.Nullable;

import java.util.Objects;

final class AutoEvent<T> extends Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    AutoEvent(@Nullable Integer num, T t, Priority priority2) {
        this.code = num;
        Objects.requireNonNull(t, "Null payload");
        this.payload = t;
        Objects.requireNonNull(priority2, "Null priority");
        this.priority = priority2;
    }

    @Override
    @Nullable
    public Integer code() {
        return this.code;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        // Any Event implementation can be equal to this one, because fields are compared only
        // through the accessors.
        if (!(o instanceof Event)) {
            return false;
        }
        Event<?> that = (Event) o;
        Integer num = this.code;
        // A null code matches only a null code.
        if (num != null ? num.equals(that.code()) : that.code() == null) {
            if (this.payload.equals(that.payload()) && this.priority.equals(that.priority())) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.code;
        // A null code contributes 0 before the fields are mixed with the 1000003 multiplier.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }
}
