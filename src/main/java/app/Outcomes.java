/*
 * Rethrows the exception carried by a failed Outcome as an unchecked throw through a generic cast,
 * and returns normally for any other outcome.
 */
package app;

final class Outcomes {
    public static final void throwOnFailure(Outcome<?> outcome) {
        try {
            if (outcome instanceof OutcomeFailure) {
                throw ((OutcomeFailure) outcome).exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
