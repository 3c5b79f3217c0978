/*
 * Gives sound or vibration feedback on demand: playBeepOrVibrate() plays the bundled beep when
 * shouldBeep is set and vibrates briefly when shouldVibrate is set. Each beep builds its own
 * MediaPlayer from a raw resource and starts it at low volume. The player's completion or error
 * callback then releases it, so no player is held between calls. shouldBeep starts true and can be
 * changed through setShouldBeep, while shouldVibrate starts false.
 */
package app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;

public final class BeepManager {
    private static final String TAG;
    private final Context context;
    private boolean shouldBeep;
    private boolean shouldVibrate;

    static {
        TAG = "BeepManager";
    }

    public BeepManager(final Activity activity) {
        this.shouldBeep = true;
        this.shouldVibrate = false;
        activity.setVolumeControlStream(3);
        // Only the application context is kept, so this object does not hold on to the activity.
        this.context = activity.getApplicationContext();
    }

    public void setShouldBeep(final boolean shouldBeep) {
        this.shouldBeep = shouldBeep;
    }

    @SuppressLint("MissingPermission")
    public void playBeepOrVibrate() {
        // Holding the monitor makes concurrent calls run one after another, though each beep keeps
        // playing after the call returns.
        synchronized (this) {
            if (this.shouldBeep) {
                this.playBeep();
            }
            if (this.shouldVibrate) {
                final Vibrator vibrator = (Vibrator) this.context.getSystemService("vibrator");
                if (vibrator != null) {
                    // Vibrates for 200 milliseconds; a missing vibrator service just skips this
                    // step.
                    vibrator.vibrate(200L);
                }
            }
        }
    }

    /**
     * Returns the started player, or null when the resource cannot be loaded. The returned player
     * frees itself on completion or error, so a caller only observes it.
     */
    public MediaPlayer playBeep() {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        // API 21 and later describe the sound with AudioAttributes; older versions set a stream
        // type instead.
        if (Build.VERSION.SDK_INT >= 21) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        }
        else {
            mediaPlayer.setAudioStreamType(3);
        }
        // Both listeners are attached before preparing, so a player that fails during playback is
        // still released.
        mediaPlayer.setOnCompletionListener(player -> cleanup(player));
        mediaPlayer.setOnErrorListener((player, what, extra) -> onError(player, what, extra));
        try {
            final AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            }
            finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // threw.
                openRawResourceFd.close();
            }
            // Sets both channels to a tenth of full volume.
            mediaPlayer.setVolume(0.1f, 0.1f);
            // prepare() is synchronous, so the caller waits here until the sound is loaded.
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        }
        catch (IOException ex) {
            Log.w(BeepManager.TAG, ex);
            // Started players are released by their callbacks, but this one never started, so it
            // is reset and released here.
            mediaPlayer.reset();
            mediaPlayer.release();
            return null;
        }
    }

    private static void cleanup(final MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    private static boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        Log.w(BeepManager.TAG, "Failed to beep " + what + ", " + extra);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // Returning true marks the error as handled, so the completion listener is not also
        // invoked on the same player and does not release it a second time.
        return true;
    }
}
