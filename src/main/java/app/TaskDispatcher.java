/*
 * Contract for dispatching a required Runnable together with an optional second Runnable.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TaskDispatcher
{
    void dispatch(@NonNull final Runnable p0, @Nullable final Runnable p1);
}
