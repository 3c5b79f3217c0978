/*
 * Handles a broadcast that reruns a scheduled upload attempt. The intent's data URI carries the
 * backend name, priority and optional Base64 extras as query parameters, and its extras bundle
 * carries the attempt number. The runtime is initialized before its instance is used, then the
 * rebuilt TransportContext goes to the uploader with a completion callback that does nothing.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class ScheduledAttemptReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Rebuilds the request from the intent's data and runs the scheduled attempt.
        String backendName = intent.getData().getQueryParameter("backendName");
        String encodedPayload = intent.getData().getQueryParameter("extras");
        // Integer.valueOf throws NumberFormatException if the priority parameter is missing or not
        // a number.
        int priorityOrdinal = Integer.valueOf(intent.getData().getQueryParameter("priority"));
        int attemptNumber = intent.getExtras().getInt("attemptNumber");
        TransportRuntime.initialize(context);
        TransportContext.Builder builder = TransportContext.builder()
                .setBackendName(backendName)
                .setPriority(PriorityMapping.valueOf(priorityOrdinal));

        if (encodedPayload != null) {
            builder.setExtras(Base64.decode(encodedPayload, Base64.DEFAULT));
        }
        TransportRuntime.getInstance()
                .getUploader()
                .upload(builder.build(), attemptNumber, () -> doNothing());
    }

    private static void doNothing() {}
}
