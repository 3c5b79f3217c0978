package o;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * A user action reported to the backend: createEvent().build() gives the request body, and a
 * Tracker sends it.
 */
public final class UserAction {
    private final UserActionType type;

    public UserAction(UserActionType type) {
        this.type = type;
    }

    public UserAction createEvent() {
        return this;
    }

    public UserActionInput build() {
        return new UserActionInput(type);
    }

    /** Sends user actions through the app's GoodieService; a failed report is dropped. */
    public static final class Tracker {
        private final Lazy<GoodieService> service = KoinJavaComponent.inject(GoodieService.class);

        public void track(UserActionInput action) {
            service.getValue().sendUserAction(action).subscribeOn(IoScheduler.get()).subscribe(output -> { }, error -> { });
        }
    }
}
