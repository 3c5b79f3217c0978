/*
 * Reads one layer transform from a JSON token stream and builds a LayerTransform. Each known key
 * is dispatched to a value parser and stored in its own slot; unknown keys are skipped.
 * Afterwards, several slots whose values equal a neutral default (zero offset, unit scale, zero
 * rotation) are replaced with null.
 */
package app;

import android.graphics.PointF;

import java.io.IOException;

import o.MediaBrowserCompat$MediaBrowserImplApi21$2;
import o.MediaBrowserCompat$MediaBrowserImplApi21$6;
import o.MediaBrowserCompat$MediaBrowserImplApi23;
import o.MediaBrowserCompat$MediaBrowserImplBase;
import o.MediaBrowserCompat$Subscription;

public class LayerParser {
    /**
     * Each key's position in this list is the case number in the switch below, so reordering these
     * keys changes which slot each value fills.
     */
    private static final JsonTokenReader.KeyOptions TYPE_KEYS = JsonTokenReader.KeyOptions.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    private static final JsonTokenReader.KeyOptions CHILD_KEY = JsonTokenReader.KeyOptions.of("k");

    public static LayerTransform parse(JsonTokenReader reader, AnimationComposition composition) throws IOException {
        // The transform may arrive either as its own object or as fields already open in the
        // caller's object; the matching endObject runs only in the first case.
        boolean wrappedInObject = reader.peek() == JsonTokenReader.TokenType.BEGIN_OBJECT;
        if (wrappedInObject) {
            reader.beginObject();
        }
        MediaBrowserCompat$MediaBrowserImplBase baseAnimation = null;
        ValueAnimation<PointF, PointF> pointAnimation = null;
        MediaBrowserCompat$MediaBrowserImplApi23 api23Animation = null;
        MediaBrowserCompat$MediaBrowserImplApi21$2 api21Animation = null;
        FloatAnimation mainRun = null;
        FloatAnimation runAlt = null;
        FloatAnimation runAlt2 = null;
        FloatAnimation runAlt3 = null;
        FloatAnimation runAlt4 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(TYPE_KEYS)) {
            // For "a", only the "k" child of the nested object is parsed, and any other child keys
            // are skipped.
            case 0:
                // the value sits inside a nested object under the "k" key
                reader.beginObject();
                while (reader.hasNext()) {
                    if (reader.selectName(CHILD_KEY) != 0) {
                        reader.skipName();
                        reader.skipValue();
                    } else {
                        baseAnimation = MediaBrowserCompat$Subscription.onNavigationEvent(reader, composition);
                    }
                }
                reader.endObject();
                break;
            case 1:
                pointAnimation = MediaBrowserCompat$Subscription.extraCallbackWithResult(reader, composition);
                break;
            case 2:
                api23Animation = ValueParsers.parseImplApi23(reader, composition);
                break;
            // "rz" has no break: it records the warning and then falls into the "r" case, so both
            // keys fill the same rotation slot and whichever comes later wins.
            case 3:
                composition.addWarning("Lottie doesn't support 3D layers.");
            case 4:
                mainRun = ValueParsers.parseFloat(reader, composition, false);
                // Rotation always gets a usable first keyframe. An empty list gains one, and a
                // first keyframe with a null start is replaced by one that goes from 0 to 0
                // starting at frame 0 and ending at the composition's end frame.
                if (mainRun.getKeyframes().isEmpty()) {
                    mainRun.getKeyframes().add(new KeyframeValue(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                } else if (((KeyframeValue) mainRun.getKeyframes().get(0)).startValue == null) {
                    mainRun.getKeyframes().set(0, new KeyframeValue(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                }
                break;
            case 5:
                api21Animation = ValueParsers.parseImplApi21(reader, composition);
                break;
            case 6:
                runAlt = ValueParsers.parseFloat(reader, composition, false);
                break;
            case 7:
                runAlt2 = ValueParsers.parseFloat(reader, composition, false);
                break;
            case 8:
                runAlt3 = ValueParsers.parseFloat(reader, composition, false);
                break;
            case 9:
                runAlt4 = ValueParsers.parseFloat(reader, composition, false);
                break;
            default:
                reader.skipName();
                reader.skipValue();
                break;
            }
        }
        if (wrappedInObject) {
            reader.endObject();
        }
        // Neutral values become null. For example, a static rotation whose first keyframe starts
        // at 0.0 gives runC = null. The "o", "so" and "eo" results are passed through without this
        // check.
        MediaBrowserCompat$MediaBrowserImplBase base = isEmptyBase(baseAnimation) ? null : baseAnimation;
        ValueAnimation<PointF, PointF> dumpAnimation = isEmptyDump(pointAnimation) ? null : pointAnimation;
        FloatAnimation runC = isEmptyRun(mainRun) ? null : mainRun;
        MediaBrowserCompat$MediaBrowserImplApi23 api23 = isEmptyApi(api23Animation) ? null : api23Animation;
        FloatAnimation runAlt3Value = isEmptyRunAlt(runAlt3) ? null : runAlt3;
        FloatAnimation runAlt4Value = isEmptyRunAlt2(runAlt4) ? null : runAlt4;
        return new LayerTransform(base, dumpAnimation, api23, runC, api21Animation, runAlt, runAlt2, runAlt3Value, runAlt4Value);
    }

    /**
     * A base counts as empty when it is missing, or when onMessageChannelReady is true and its
     * first keyframe starts at (0, 0).
     */
    private static boolean isEmptyBase(MediaBrowserCompat$MediaBrowserImplBase base) {
        return base == null || (base.onMessageChannelReady() && ((PointF) ((KeyframeValue) base.ICustomTabsCallback().get(0)).startValue).equals(0.0f, 0.0f));
    }

    private static boolean isEmptyDump(ValueAnimation<PointF, PointF> animation) {
        // An ImplApi21$6 instance is never treated as empty, even if it is static at (0, 0).
        return animation == null || (!(animation instanceof MediaBrowserCompat$MediaBrowserImplApi21$6) && animation.isStatic() && ((PointF) ((KeyframeValue) animation.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f));
    }

    private static boolean isEmptyRun(FloatAnimation animation) {
        return animation == null || (animation.isStatic() && ((Float) ((KeyframeValue) animation.getKeyframes().get(0)).startValue).floatValue() == 0.0f);
    }

    /**
     * Scale is neutral when it is static and its first keyframe matches (1, 1), not (0, 0).
     */
    private static boolean isEmptyApi(MediaBrowserCompat$MediaBrowserImplApi23 api23) {
        return api23 == null || (api23.onMessageChannelReady() && ((ScalePair) ((KeyframeValue) api23.ICustomTabsCallback().get(0)).startValue).matches(1.0f, 1.0f));
    }

    private static boolean isEmptyRunAlt(FloatAnimation animation) {
        return animation == null || (animation.isStatic() && ((Float) ((KeyframeValue) animation.getKeyframes().get(0)).startValue).floatValue() == 0.0f);
    }

    private static boolean isEmptyRunAlt2(FloatAnimation animation) {
        return animation == null || (animation.isStatic() && ((Float) ((KeyframeValue) animation.getKeyframes().get(0)).startValue).floatValue() == 0.0f);
    }
}
