package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput;
import pl.ixvenia.datasource.repository.FirebaseRepository;
import util.NotificationChannels;

/**
 * The push service's handler (GoodieFirebaseMessagingService): a data message becomes a
 * notification that opens the app's start screen with the push's type, item, campaign and message
 * ids, as the start screen and BaseActivity's push tracking read them; a refreshed token is kept
 * and registered with the backend. A push carries the fields of the inbox item it stands for
 * (title, message, pushNotificationType, value, campaignId, messageId, routingUrl).
 */
public final class removeTransition {
    private final debugLayout app;
    private CompositeDisposable registrations = new CompositeDisposable();

    public removeTransition(debugLayout app) {
        this.app = app;
    }

    private Context context() {
        return app.getApplicationContext();
    }

    /** Start: token registrations are kept from here until stop. */
    public void ICustomTabsCallback() {
        if (registrations.isDisposed()) {
            registrations = new CompositeDisposable();
        }
    }

    /** Stop: token registrations still running are dropped. */
    public void onNavigationEvent() {
        registrations.dispose();
    }

    /** A data message: posted as a notification; one with neither title nor message shows nothing. */
    public void onNavigationEvent(Map<String, String> data) {
        String title = data.get("title");
        String message = data.get("message");
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            performOptionsItemSelected.extraCallback.extraCallback("Push without title and message, nothing shown");
            return;
        }
        PushNotification.Type type = PushNotification.Type.UNKNOWN;
        try {
            type = PushNotification.Type.fromValue(Integer.parseInt(data.get("pushNotificationType")));
        } catch (NumberFormatException e) {
            performOptionsItemSelected.extraCallback.extraCallback("Push of unknown type");
        }
        String messageId = data.get("messageId");
        int id = TextUtils.isEmpty(messageId) ? (int) System.currentTimeMillis() : messageId.hashCode();
        Context context = context();
        PendingIntent open = PendingIntent.getActivity(context, id,
                openIntent(context, type, data.get("value"), data.get("campaignId"), messageId, data.get("routingUrl")),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NotificationChannels.Channel.HIGH_IMPORTANCE_CHANNEL_ID.getChannelId())
                .setSmallIcon(pl.ixvenia.prd.R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(open);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    /**
     * The start screen with the extras of PersonalizationActivity.createIntent (type, item, campaign,
     * message id, routing url), built through the launcher while that screen is not in the build.
     */
    private static Intent openIntent(Context context, PushNotification.Type type, String value, String campaignId,
                                     String messageId, String routingUrl) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("231", type);
        intent.putExtra("232", value);
        intent.putExtra("233", campaignId);
        intent.putExtra("234", messageId);
        intent.putExtra("875", routingUrl);
        return intent;
    }

    /** A refreshed token: kept in the app's preferences and registered for this device. */
    public void extraCallbackWithResult(String token) {
        ((app.AppPreferences) common.ServiceRegistry.lookup(getAutoCancel.class).getValue()).setFcmToken(token);
        FirebaseRepository repository = common.ServiceRegistry.lookup(FirebaseRepository.class).getValue();
        registrations.add(repository.postRegisterForNotifications(new NotificationsRegistrationInput(DeviceInfo.getAndroidId(context()), token))
                .subscribeOn(Schedulers.io())
                .subscribe(output -> performOptionsItemSelected.extraCallback.extraCallback("Push token registered"),
                        error -> performOptionsItemSelected.extraCallback.extraCallback("Push token not registered: " + error.getMessage())));
    }
}
