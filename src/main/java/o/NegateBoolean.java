package o;

/**
 * Maps a Boolean value to its negation.
 */
public final class NegateBoolean<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object value) {
        // Unboxing throws NullPointerException if the source emits a null Boolean.
        return !(Boolean) value;
    }
}
