/*
 * Starts the Play services SMS retriever for a given context and logs the outcome. The call
 * returns as soon as the request is issued, and success or failure arrives later through the Task
 * listeners.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SmsRetrieverStarter implements SmsRetrieverController {
    private final Context context;

    private static final void onSuccess(final Void void1) {
        DataBindingUtil.onNavigationEvent.extraCallback("startSmsRetriever success");
    }

    private static final void onFailure(final Exception ex) {
        // The failure is logged together with its exception, so the cause is kept.
        Intrinsics.checkNotNullParameter(ex, "");
        DataBindingUtil.onNavigationEvent.onMessageChannelReady(ex, "startSmsRetriever failure");
    }

    public SmsRetrieverStarter(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @SuppressLint(value = {"LongLogTag"})
    @Override
    public void startSmsRetriever() {
        // The Task completes asynchronously. Only the listeners added below learn its result, and
        // they only log it.
        final Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
        task.addOnSuccessListener(onSuccessListener -> onSuccess(onSuccessListener));
        task.addOnFailureListener(onFailureListener -> onFailure(onFailureListener));
    }
}
