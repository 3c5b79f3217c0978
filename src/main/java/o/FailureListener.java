/*
 * Callback for a failed operation; the exception it receives may be null.
 */
package o;

import androidx.annotation.Nullable;

public interface FailureListener {
    void onFailure(@Nullable Exception exc);
}
