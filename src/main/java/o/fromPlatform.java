package o;

/**
 * Holds whether a user is signed in, read from the session store: the store holds a user token
 * while one is. {@link #onMessageChannelReady()} reads it again after the store changed.
 */
public final class fromPlatform {
    private final getAutoCancel sessionStore;
    private boolean signedIn;

    public fromPlatform(getAutoCancel sessionStore) {
        this.sessionStore = sessionStore;
        onMessageChannelReady();
    }

    public void onMessageChannelReady() {
        signedIn = !sessionStore.ICustomTabsService$Stub().isEmpty();
    }
}
