package o;

/**
 * What AnalyticsEvents.trackAppRatingStars returns when it sent the rating event (null when the star
 * count was out of range and nothing was sent).
 */
public enum RatingResult {
    SHOWN
}
