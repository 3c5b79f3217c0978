// Protected name: ExoPlayer's SimpleExoPlayer (served) with its Builder; start() is its play().
package o;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SoundPlayer extends SimpleExoPlayer {
    protected SoundPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void start() {
        play();
    }

    /**
     * Unlike SimpleExoPlayer.Builder, this offers no setters, so defaults apply.
     */
    public static final class Builder {
        private final SimpleExoPlayer.Builder builder;

        public Builder(Context context) {
            builder = new SimpleExoPlayer.Builder(context);
        }

        public SoundPlayer build() {
            return new SoundPlayer(builder);
        }
    }
}
