// Thin class: the Facebook SDK's codeless EventBinding (com.facebook.appevents.codeless.internal, served: facebook-core
// 13.2.0; final, so held) under the release's name o.PlaybackStateCompat$CustomAction$Builder, for o.setState (the
// codeless touch listener), which hands it on to o.setErrorMessage (CodelessLoggingEventListener.logEvent).
package o;

import com.facebook.appevents.codeless.internal.EventBinding;

public final class PlaybackStateCompat$CustomAction$Builder {
    private final EventBinding binding;

    public PlaybackStateCompat$CustomAction$Builder(EventBinding binding) {
        this.binding = binding;
    }

    EventBinding binding() {
        return binding;
    }
}
