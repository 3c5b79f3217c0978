package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Listens for AUDIO_BECOMING_NOISY only while enabled and notifies the listener on the given
 * handler's thread.
 */
final class NoisyAudioManager {

    private final NoisyReceiver receiver;
    private final Context context;
    private boolean receiverRegistered;

    /**
     * @param context A context.
     * @param eventHandler A handler to use when invoking the listener.
     * @param eventListener The listener to notify when events are generated.
     */
    public NoisyAudioManager(Context context, Handler eventHandler, EventListener eventListener) {
        // The application context is used so the registration is not tied to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        receiver = new NoisyReceiver(eventHandler, eventListener);
    }

    /**
     * Enables or disables the receiver.
     *
     * @param enabled True if the receiver should be enabled, false otherwise.
     */
    public void setEnabled(boolean enabled) {
        // The flag makes repeated calls no-ops. Unregistering a receiver that is not registered
        // would throw IllegalArgumentException.
        if (enabled && !receiverRegistered) {
            context.registerReceiver(receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            receiverRegistered = true;
        } else if (!enabled && receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Listener notified when audio becomes noisy.
     */
    public interface EventListener {

        /**
         * Called when audio becomes noisy.
         */
        void onAudioBecomingNoisy();

    }

    /**
     * Internal broadcast receiver that reports when audio becomes noisy.
     */
    final class NoisyReceiver extends BroadcastReceiver implements Runnable {

        private final Handler eventHandler;
        private final EventListener eventListener;

        public NoisyReceiver(Handler eventHandler, EventListener eventListener) {
            this.eventHandler = eventHandler;
            this.eventListener = eventListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                // Posting moves the listener call onto the handler's thread.
                eventHandler.post(this);
            }
        }

        @Override
        public void run() {
            // Checked again when the post runs, so a broadcast queued before setEnabled(false) is
            // dropped.
            if (receiverRegistered) {
                eventListener.onAudioBecomingNoisy();
            }
        }
    }

}
