package o;

/** A loaded value, or none (null): what OnboardingRepository answers for an onboarding. */
public final class Optional<T> {
    private final T data;

    public Optional(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
