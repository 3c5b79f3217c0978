package o;

/** A screen that names itself to analytics. */
public interface ScreenNamed {
    String getAnalyticsScreenName();
}
