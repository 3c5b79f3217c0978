package o;

/** The app's notification settings: the small icon that its notifications show. */
public final class Config {
    public static final Config instance = new Config();

    private Config() {
    }

    public int getSmallIconId() {
        return pl.ixvenia.prd.R.drawable.ic_notification;
    }
}
