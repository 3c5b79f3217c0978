// Stands in for firebase-messaging's generated proto encoder configuration (served: 22.0.0, its
// com.google.android.gms.internal.firebase_messaging.zzd, a public Configurator that registers the encoders of
// MessagingClientEventExtension and MessagingClientEvent) under the release's protected name app.EventEncoderConfig,
// for app.EventEncoding. Only the called member: CONFIG.
package app;

import com.google.android.gms.internal.firebase_messaging.zzd;
import com.google.firebase.encoders.config.Configurator;

public final class EventEncoderConfig {
    public static final Configurator CONFIG = zzd.zza;

    private EventEncoderConfig() {
    }
}
