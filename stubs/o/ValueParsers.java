// Thin class: Lottie's AnimatableValueParser (com.airbnb.lottie.parser.AnimatableValueParser; parseInteger and
// parseColor are package-private: run by reflection, as app.ValueParsers does) under the release's protected name
// o.ValueParsers, for o.ContentParser (ShapeStrokeParser).
package o;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ValueParsers {
    private ValueParsers() {
    }

    public static FloatValue parseFloat(TokenReader reader, Composition composition) throws IOException {
        return FloatValue.of(AnimatableValueParser.parseFloat(reader.reader, composition.composition));
    }

    public static IntegerValue parseInteger(TokenReader reader, Composition composition) throws IOException {
        return IntegerValue.of((AnimatableIntegerValue) run("parseInteger", reader, composition));
    }

    public static AnimatableColorValue parseColor(TokenReader reader, Composition composition) throws IOException {
        return (AnimatableColorValue) run("parseColor", reader, composition);
    }

    /**
     * Each call looks the method up again by reflection. An IOException or RuntimeException it
     * throws passes through as is, while any other cause and any lookup failure become an
     * IllegalStateException.
     */
    private static Object run(String name, TokenReader reader, Composition composition) throws IOException {
        try {
            Method method = AnimatableValueParser.class.getDeclaredMethod(name, JsonReader.class,
                    com.airbnb.lottie.LottieComposition.class);
            method.setAccessible(true);
            return method.invoke(null, reader.reader, composition.composition);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
