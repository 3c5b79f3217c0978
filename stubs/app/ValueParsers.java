// Thin class: Lottie's AnimatableValueParser (com.airbnb.lottie.parser.AnimatableValueParser; parseScale and
// parseInteger are package-private: run by reflection) under the release's name app.ValueParsers, for app.LayerParser:
// parseImplApi23 is parseScale, parseImplApi21 parseInteger.
package app;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ValueParsers {

    private ValueParsers() {
    }

    public static FloatAnimation parseFloat(JsonTokenReader reader, AnimationComposition composition, boolean isDp)
            throws IOException {
        return FloatAnimation.of(AnimatableValueParser.parseFloat(reader.reader, composition.composition, isDp));
    }

    public static o.MediaBrowserCompat$MediaBrowserImplApi23 parseImplApi23(JsonTokenReader reader,
            AnimationComposition composition) throws IOException {
        return o.MediaBrowserCompat$MediaBrowserImplApi23.of(
                (AnimatableScaleValue) run(AnimatableValueParser.class, "parseScale", reader, composition));
    }

    public static o.MediaBrowserCompat$MediaBrowserImplApi21$2 parseImplApi21(JsonTokenReader reader,
            AnimationComposition composition) throws IOException {
        return o.MediaBrowserCompat$MediaBrowserImplApi21$2.of(
                (AnimatableIntegerValue) run(AnimatableValueParser.class, "parseInteger", reader, composition));
    }

    /** Runs a served package-private parser (JsonReader, LottieComposition). */
    public static Object run(Class<?> parser, String name, JsonTokenReader reader, AnimationComposition composition)
            throws IOException {
        try {
            Method method = parser.getDeclaredMethod(name, JsonReader.class, LottieComposition.class);
            method.setAccessible(true);
            return method.invoke(null, reader.reader, composition.composition);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // A cause that is neither an IOException nor a RuntimeException, such as an Error,
            // leaves here wrapped in an IllegalStateException, whereas calling Lottie's parser
            // directly would let it propagate unchanged.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
