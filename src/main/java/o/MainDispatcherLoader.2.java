/*
 * Builds the main coroutine dispatcher from a factory and turns any failure during creation into a
 * dispatcher that carries a DispatcherError instead of letting it propagate; isError lets callers
 * check for that case.
 */
package o;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    private static final boolean DIAGNOSTICS_ENABLED = true;

    public static final MainDispatcher tryCreate(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> allFactories) {
        MainDispatcher createDispatcher;
        try {
            createDispatcher = factory.createDispatcher(allFactories);
        } catch (Throwable e) {
            // Every Throwable is caught here, including Errors, and the factory's hint is passed
            // along with the cause.
            createDispatcher = MainDispatcherLoader.createError(e, factory.hintOnError());
        }
        return createDispatcher;
    }

    public static final boolean isError(MainDispatcher dispatcher) {
        return dispatcher.getError() instanceof DispatcherError;
    }

    // Each argument whose bit is set in mask is replaced by null.
    static DispatcherError createErrorWithDefaults(Throwable cause, String errorHint, int mask, Object marker) {
        // Example: mask 3 calls createError(null, null), and mask 1 keeps only the hint.
        return createError((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : errorHint);
    }

    static final DispatcherError createError(Throwable cause, String errorHint) {
        try {
            if (DIAGNOSTICS_ENABLED) {
                // DIAGNOSTICS_ENABLED is true, so this returns a DispatcherError carrying the
                // cause and the hint instead of throwing.
                return new DispatcherError(cause, errorHint);
            }
            if (cause == null) {
                missingMainDispatcher();
                throw new KotlinNothingValueException();
            }
            throw cause;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring RuntimeException as the return type lets callers write throw sneakyThrow(...),
        // so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
