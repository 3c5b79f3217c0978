// Thin class: Google datatransport's Dagger Factory (com.google.android.datatransport.runtime.dagger.internal.Factory,
// a javax.inject.Provider) under the name o.ActivityResultContracts$CaptureVideo, for o.ContextHolderFactory
// (CreationContextFactory_Factory): provide is the release's name of get; and for o.DisplayContext
// (WorkInitializer_Factory), whose release name of get is onMessageChannelReady. Each factory overrides get or
// onMessageChannelReady, and the other hands on to it.
package o;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface ActivityResultContracts$CaptureVideo extends Factory<Object> {
    default Object provide() {
        return get();
    }

    default Object onMessageChannelReady() {
        return get();
    }

    @Override
    default Object get() {
        return onMessageChannelReady();
    }
}
