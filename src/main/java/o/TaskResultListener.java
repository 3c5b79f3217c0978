package o;

import com.google.android.gms.tasks.TaskCompletionSource;

class TaskResultListener implements onAsyncTypefaceReceived
{
    private final TaskCompletionSource<setCompoundTints> completionSource;
    private final getCompoundDrawableTintMode filter;
    
    public TaskResultListener(final getCompoundDrawableTintMode filter, final TaskCompletionSource<setCompoundTints> completionSource) {
        this.filter = filter;
        this.completionSource = completionSource;
    }
    
    @Override
    public boolean onMessageChannelReady(final setCompoundDrawableTintMode entry) {
        // Entries that fail getDefaultImpl() or that the filter matches return false and leave the
        // task incomplete.
        if (!entry.getDefaultImpl() || this.filter.ICustomTabsCallback(entry)) {
            return false;
        }
        this.completionSource.setResult(setCompoundTints.onMessageChannelReady().extraCallbackWithResult(entry.extraCallbackWithResult()).onMessageChannelReady(entry.extraCallback()).onNavigationEvent(entry.onPostMessage()).onMessageChannelReady());
        return true;
    }
    
    @Override
    public boolean extraCallback(final Exception ex) {
        // trySetException does not throw if the task is already complete, unlike the setResult
        // call above.
        this.completionSource.trySetException(ex);
        return true;
    }
}
