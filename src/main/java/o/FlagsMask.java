package o;

import com.google.auto.value.AutoValue;

/**
 * AutoValue result holding a {@link Status} and a timeout.
 * Can be a {@link Status#OK} or non {@link Status#OK}
 * result; non {@link Status#OK} results carry a timeout of -1.
 */
@AutoValue
public abstract class FlagsMask {

    /**
     * The timeout is kept as given, so callers should read status() before timeout().
     */
    public static FlagsMask okAction(long timeoutSeconds) {
        return new AutoValue_FlagsMask(Status.OK, timeoutSeconds);
    }

    public static FlagsMask fatalError() {
        return new AutoValue_FlagsMask(Status.FATAL_ERROR, -1L);
    }

    public static FlagsMask invalidPayload() {
        return new AutoValue_FlagsMask(Status.INVALID_PAYLOAD, -1L);
    }

    public static FlagsMask transientError() {
        return new AutoValue_FlagsMask(Status.TRANSIENT_ERROR, -1L);
    }

    public abstract Status status();

    /**
     * @return the timeout as a long, -1 for non {@link Status#OK} results
     */
    public abstract long timeout();

    /**
     * OK is the only status that carries a real timeout.
     */
    public enum Status {
        OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD
    }
}
