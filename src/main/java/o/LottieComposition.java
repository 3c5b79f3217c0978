/*
 * Holds one parsed animation: its bounds, frame range and rate, layers, precomposition layer
 * lists, images, fonts, glyphs and named markers. A single init call fills all of this data, and
 * the getters return those same objects. The frame helpers use startFrame, endFrame and frameRate
 * to compute duration in frames or milliseconds, and the frame that matches a playback progress.
 * The class also collects parse warnings, a running integer count and two separate performance
 * switches.
 */
package o;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Composition model: bounds, frame range, layers, precomps, images, fonts and markers.
 */
public class LottieComposition {

    /**
     * There is one tracker per composition. setPerformanceTrackingEnabled switches it
     * independently of the performanceEnabled flag below.
     */
    private final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * This is a set, so a repeated warning is stored once, although addWarning logs it every time.
     */
    private final HashSet<String> warnings = new HashSet<>();

    private Map<String, List<Layer>> precomps;
    private Map<String, ImageAsset> images;
    /**
     * Map of font names to fonts
     */
    private Map<String, Font> fonts;
    private List<Marker> markers;
    private SparseArrayCompat<FontCharacter> characters;
    private LongSparseArray<Layer> layerMap;
    private List<Layer> layers;
    private Rect bounds;
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private boolean performanceEnabled;

    /**
     * Running total that only addCount changes.
     */
    private int count = 0;

    /**
     * Stores the given references without copying them, so later changes to the caller's
     * collections show here. Until this runs, those fields are null, and getLayer, getPrecomps,
     * getMarker and toString throw NullPointerException.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                     List<Layer> layers, LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps,
                     Map<String, ImageAsset> images, SparseArrayCompat<FontCharacter> characters,
                     Map<String, Font> fonts, List<Marker> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        Logger.warn(warning);
        warnings.add(warning);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPerformanceEnabled(boolean enabled) {
        this.performanceEnabled = enabled;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addCount(int i) {
        // There is no bounds check: negative values lower the total, and int overflow wraps
        // around.
        count = count + i;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isPerformanceEnabled() {
        return performanceEnabled;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getCount() {
        return count;
    }

    /**
     * Enables or disables the performance tracker.
     */
    public void setPerformanceTrackingEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayer(long id) {
        // Returns null for an id that is not in the map.
        return layerMap.get(id);
    }

    /**
     * The bounds of the composition.
     */
    public Rect getBounds() {
        return bounds;
    }

    /**
     * How long the composition is according to the composition's frame rate.
     *
     * @return Composition duration in milliseconds.
     */
    public float getDuration() {
        // Frames divided by the rate give seconds, and times 1000 give milliseconds, truncated by
        // the long cast. For example, 100 frames at 30 fps gives 3333.33, returned as 3333.0. A
        // rate of zero gives Infinity or NaN, which the cast turns into Long.MAX_VALUE or 0.
        return (long) (getDurationFrames() / frameRate * 1000);
    }

    /**
     * Gets the start frame.
     */
    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    /**
     * Gets the frame rate of the composition so you can figure out
     * the playback rate.
     */
    public float getFrameRate() {
        return frameRate;
    }

    public float getFrameForProgress(float progress) {
        // Linear interpolation across the frame range: start 10, end 70 and progress 0.5 give
        // frame 40.
        return MiscUtils.lerp(startFrame, endFrame, progress);
    }

    public List<Layer> getLayers() {
        return layers;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public List<Layer> getPrecomps(String id) {
        return precomps.get(id);
    }

    public SparseArrayCompat<FontCharacter> getCharacters() {
        return characters;
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    @Nullable
    public Marker getMarker(String markerName) {
        // Linear scan that returns the first match, so when names repeat the earlier marker wins.
        // Returns null when nothing matches.
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = markers.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }
        return null;
    }

    public Map<String, ImageAsset> getImages() {
        return images;
    }

    /**
     * Get the length of the composition in frames.
     */
    public float getDurationFrames() {
        // Negative when endFrame is below startFrame. For example, start 0 and end 60 give 60.
        return endFrame - startFrame;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Writes the header line first, then each top-level layer formatted with a tab prefix.
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
