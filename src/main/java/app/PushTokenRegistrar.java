package app;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import o.DeviceInfo;
import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput;
import pl.ixvenia.datasource.repository.FirebaseRepository;

/**
 * Registers the push token that the messaging service stored (AppPreferences.getFcmToken) for this
 * device with the backend; with no token stored yet there is nothing to register (the push service
 * registers a new token itself).
 */
public final class PushTokenRegistrar implements FcmRegistrar {
    private final Context context;
    private final AppPreferences preferences;
    private final FirebaseRepository repository;

    public PushTokenRegistrar(Context context, AppPreferences preferences, FirebaseRepository repository) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
    }

    @Override
    public Completable register() {
        return Completable.defer(() -> {
            String token = preferences.getFcmToken();
            if (TextUtils.isEmpty(token)) {
                return Completable.complete();
            }
            return Completable.fromObservable(repository.postRegisterForNotifications(
                    new NotificationsRegistrationInput(DeviceInfo.getAndroidId(context), token)));
        }).subscribeOn(Schedulers.io());
    }
}
