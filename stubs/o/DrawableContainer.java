// Thin class: ExoPlayer's DvbParser (com.google.android.exoplayer2.text.dvb.DvbParser, package-private there: reached
// by reflection, as no public member does its work) under the release's name o.DrawableContainer, for
// app.DvbTextDecoder (a copy of DvbDecoder): onMessageChannelReady is reset, extraCallbackWithResult decode.
package o;

import com.google.android.exoplayer2.text.Cue;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public final class DrawableContainer {
    private final Object parser;
    private final Method reset;
    private final Method decode;

    public DrawableContainer(int subtitlePageId, int ancillaryPageId) {
        try {
            Class<?> type = Class.forName("com.google.android.exoplayer2.text.dvb.DvbParser");
            Constructor<?> constructor = type.getDeclaredConstructor(int.class, int.class);
            constructor.setAccessible(true);
            this.parser = constructor.newInstance(subtitlePageId, ancillaryPageId);
            this.reset = type.getDeclaredMethod("reset");
            this.reset.setAccessible(true);
            this.decode = type.getDeclaredMethod("decode", byte[].class, int.class);
            this.decode.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onMessageChannelReady() {
        try {
            reset.invoke(parser);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public List<Cue> extraCallbackWithResult(byte[] data, int limit) {
        try {
            // An exception thrown inside DvbParser.decode comes out wrapped in
            // InvocationTargetException and is rethrown as IllegalStateException, unlike a direct
            // call, which would throw it unchanged.
            return (List<Cue>) decode.invoke(parser, data, limit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
