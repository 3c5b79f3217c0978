// Stands in for Koin's overrideError (org.koin.core.module.ModuleKt.overrideError: a definition declared twice)
// under the release's name o.willJump.
package o;

public final class willJump {
    private willJump() {
    }

    public static void onMessageChannelReady(fireTransitionChange<?> factory, String mapping) {
        org.koin.core.module.ModuleKt.overrideError(factory, mapping);
    }
}
