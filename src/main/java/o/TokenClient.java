/*
 * Async token access: getToken yields the token in a Task, and setAutoInitEnabled switches
 * auto-init and reports the resulting AutoInitState.
 */
package o;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TokenClient {

    @NonNull
    Task<String> getToken();

    @NonNull
    Task<AutoInitState> setAutoInitEnabled(boolean enable);
}
