package app;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Completable;
import o.LocationHelper;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.feature.start.throwable.LocationUnavailableException;

/**
 * The home screen's location check: the user's location is known when the device gives one (with the
 * location permission) or the account has a saved place; else it fails with LocationUnavailableException.
 */
public final class LocationCheck implements GeofenceRegistrar {
    private final Context context;
    private final UserInformationManager userManager;

    public LocationCheck(Context context, UserInformationManager userManager) {
        this.context = context;
        this.userManager = userManager;
    }

    @Override
    public Completable register() {
        return Completable.create(emitter -> new LocationHelper(context).getLocation(location -> {
            if (location != null || !TextUtils.isEmpty(userManager.getLatitude())) {
                emitter.onComplete();
            } else {
                emitter.onError(new LocationUnavailableException());
            }
        }));
    }
}
