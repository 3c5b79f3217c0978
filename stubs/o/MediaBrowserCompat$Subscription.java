// Thin class: Lottie's AnimatablePathValueParser (com.airbnb.lottie.parser.AnimatablePathValueParser; parseSplitPath
// is package-private: run by reflection) under the release's name o.MediaBrowserCompat$Subscription, for
// app.LayerParser: onNavigationEvent is parse, extraCallbackWithResult parseSplitPath.
package o;

import android.graphics.PointF;
import app.AnimationComposition;
import app.JsonTokenReader;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import java.io.IOException;

public final class MediaBrowserCompat$Subscription {

    private MediaBrowserCompat$Subscription() {
    }

    public static MediaBrowserCompat$MediaBrowserImplBase onNavigationEvent(JsonTokenReader reader,
            AnimationComposition composition) throws IOException {
        return MediaBrowserCompat$MediaBrowserImplBase.of(AnimatablePathValueParser.parse(reader.reader, composition.composition));
    }

    public static app.ValueAnimation<PointF, PointF> extraCallbackWithResult(JsonTokenReader reader,
            AnimationComposition composition) throws IOException {
        Object value = app.ValueParsers.run(AnimatablePathValueParser.class, "parseSplitPath", reader, composition);
        // Lottie's parseSplitPath gives an AnimatablePathValue or an
        // AnimatableSplitDimensionPathValue; here each comes back wrapped, not as Lottie's own
        // object.
        if (value instanceof AnimatablePathValue) {
            return MediaBrowserCompat$MediaBrowserImplBase.of((AnimatablePathValue) value);
        }
        return new MediaBrowserCompat$MediaBrowserImplApi21$6((AnimatableSplitDimensionPathValue) value);
    }
}
