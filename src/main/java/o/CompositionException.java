/*
 * Unchecked exception that carries only a message, which may be null.
 */
package o;

import androidx.annotation.Nullable;

final class CompositionException extends RuntimeException {

    CompositionException(@Nullable String message) {
        super(message);
    }
}
