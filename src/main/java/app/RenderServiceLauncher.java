package app;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Starts the headless render service, if it is part of the app.
 */
public final class RenderServiceLauncher {

    private RenderServiceLauncher() {
    }

    public static final RenderServiceLauncher INSTANCE = new RenderServiceLauncher();

    private static final Class<?> renderServiceClass;
    private static final boolean renderServiceAvailable;

    static {
        Class<?> clazz;
        try {
            clazz = Class.forName("ly.img.android.pesdk.backend.operator.headless.RenderService");
        } catch (ClassNotFoundException e) {
            clazz = null;
        }

        renderServiceClass = clazz;
        renderServiceAvailable = clazz != null;
    }

    /**
     * Starts the render service as a foreground service.
     *
     * @param context                    which is used to start the render service
     * @param stateHandler               the stateHandler whose id is passed to the render service
     * @param broadcastChannelIdentifier the broadcast action under which the result is sent
     * @param broadcastPermission        the permission that a receiver needs to have to receive this broadcast.
     */
    public static final void start(Context context, StateHandler stateHandler, String broadcastChannelIdentifier, String broadcastPermission) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(stateHandler, "");
        // Without the render service, the call returns silently. No intent is sent and no error is
        // raised.
        if (renderServiceAvailable) {
            Intent intent = new Intent(context, renderServiceClass);
            // The receiving service reads these three extras by key, so the key strings must stay
            // in step with it.
            intent.putExtra("STATE_HANDLER_ID", stateHandler.onNavigationEvent());
            intent.putExtra("BROADCAST_ACTION", broadcastChannelIdentifier);
            intent.putExtra("BROADCAST_PERMISSION", broadcastPermission);
            ForegroundServiceSupport support = ForegroundServiceSupport.INSTANCE;
            // On API 26 and later this starts a foreground service, which must then call
            // startForeground promptly. Older versions use a plain startService.
            ContextCompat.startForegroundService(context, intent);
        }
    }
}
