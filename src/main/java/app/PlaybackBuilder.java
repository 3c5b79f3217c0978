/*
 * Static factories that each start a PlaybackBuilder with one option set through the inherited
 * PlaybackOptions methods.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaybackBuilder extends PlaybackOptions<PlaybackBuilder> {
    @Nullable
    private static PlaybackBuilder FALSE_INSTANCE;
    @Nullable
    private static PlaybackBuilder TRUE_INSTANCE;

    @androidx.annotation.CheckResult
    @NonNull
    public static PlaybackBuilder fromPlaybackState(@NonNull PlaybackSetting setting) {
        return new PlaybackBuilder().withPlaybackSetting(setting);
    }

    /**
     * Each flag value gets one builder, created and locked on its first request and then returned
     * to every later caller asking for that flag. The other factories return a new builder on each
     * call, without lock().
     */
    @androidx.annotation.CheckResult
    @NonNull
    public static PlaybackBuilder forFlag(boolean flag) {
        if (flag) {
            if (TRUE_INSTANCE == null) {
                TRUE_INSTANCE = new PlaybackBuilder().withFlag(true).lock();
            }
            return TRUE_INSTANCE;
        }
        if (FALSE_INSTANCE == null) {
            FALSE_INSTANCE = new PlaybackBuilder().withFlag(false).lock();
        }
        return FALSE_INSTANCE;
    }

    @androidx.annotation.CheckResult
    @NonNull
    public static PlaybackBuilder fromRating(@NonNull RatingKey rating) {
        return new PlaybackBuilder().withRating(rating);
    }

    @androidx.annotation.CheckResult
    @NonNull
    public static PlaybackBuilder fromClass(@NonNull Class<?> cls) {
        return new PlaybackBuilder().withClass(cls);
    }
}
