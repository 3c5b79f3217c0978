/*
 * Starts Play services SMS retrieval for the given context. Without waiting for it, it returns the
 * code request that SmsApi builds for the phone number, wrapped by ResponseMapper. The retriever
 * task only reports its outcome to the SMS_RETRIEVER tracker through two listeners, so a failed
 * start neither stops nor changes the code request.
 */
package o;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;

public final class SmsCodeRequester {
    private final Analytics analytics;
    private final SmsApi smsApi;
    private final ValueProvider<Object> valueProvider;

    public SmsCodeRequester(ValueProvider<Object> valueProvider, Analytics analytics, SmsApi smsApi) {
        Checks.checkParameter(valueProvider, "");
        Checks.checkParameter(analytics, "");
        Checks.checkParameter(smsApi, "");
        this.valueProvider = valueProvider;
        this.analytics = analytics;
        this.smsApi = smsApi;
    }

    public final Deferred<ResponseWrapper<SendCodeOutput>> requestSmsCode(Context context, String phoneNumber) {
        Checks.checkParameter(context, "");
        Checks.checkParameter(phoneNumber, "");
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Checks.checkExpression(client, "");
        // startSmsRetriever returns a Task that completes asynchronously; listeners attached after
        // the call still fire once it completes.
        Task task = client.startSmsRetriever();
        Checks.checkExpression(task, "");
        task.addOnSuccessListener(SmsRetrieverSuccessListener.INSTANCE);
        task.addOnFailureListener(new SmsRetrieverFailureListener());
        // Runs right after the listeners are attached, so the code request and the retriever
        // startup proceed independently of each other.
        return ResponseMapper.wrap(this.smsApi.buildRequest(phoneNumber));

    }

    static final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
        /**
         * One shared instance is enough because this listener holds no state; the failure listener
         * is instead created anew on each call.
         */
        static final SmsRetrieverSuccessListener INSTANCE = new SmsRetrieverSuccessListener();

        SmsRetrieverSuccessListener() {
        }

        public final void onSuccess(Void unused) {
            Tracking.instance.getTracker("SMS_RETRIEVER").track("success");
        }
    }

    static final class SmsRetrieverFailureListener implements OnFailureListener {
        SmsRetrieverFailureListener() {
        }

        public final void onFailure(Exception exception) {
            // The exception is only null-checked; none of its details reach the tracker.
            Checks.checkParameter(exception, "");
             Tracking.instance.getTracker("SMS_RETRIEVER").track("failure");
        }
    }
}
