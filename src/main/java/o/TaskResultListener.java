/*
 * Listener that settles a TaskCompletionSource for an installation auth token.
 * onMessageChannelReady completes the task from a persisted entry only when the entry is
 * registered and the Utils instance does not report its token as expired. extraCallback fails the
 * task with the given exception.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.Utils;
import com.google.firebase.installations.local.PersistedInstallationEntry;

class TaskResultListener implements onAsyncTypefaceReceived
{
    private final TaskCompletionSource<InstallationTokenResult> completionSource;
    private final Utils filter;
    
    public TaskResultListener(final Utils filter, final TaskCompletionSource<InstallationTokenResult> completionSource) {
        this.filter = filter;
        this.completionSource = completionSource;
    }
    
    @Override
    public boolean onMessageChannelReady(final PersistedInstallationEntry entry) {
        // Returning false leaves the task unsettled when the entry does not meet both conditions.
        if (!entry.isRegistered() || this.filter.isAuthTokenExpired(entry)) {
            return false;
        }
        // setResult throws if the task is already complete, unlike trySetException below.
        this.completionSource.setResult(InstallationTokenResult.builder().setToken(entry.getAuthToken()).setTokenExpirationTimestamp(entry.getExpiresInSecs()).setTokenCreationTimestamp(entry.getTokenCreationEpochInSecs()).build());
        return true;
    }
    
    @Override
    public boolean extraCallback(final Exception ex) {
        // trySetException has no effect if the task is already complete, and the method returns
        // true in either case.
        this.completionSource.trySetException(ex);
        return true;
    }
}
