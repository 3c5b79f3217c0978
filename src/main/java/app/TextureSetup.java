/*
 * Builds a fixed texture state at construction: eight one-by-one samplers, a default sampler
 * config, zeroed mipOffsets of 32 entries and layerOffsets of 8, and width and height ratios of 1.
 */
package app;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

@WorkerThread
public final class TextureSetup extends ReleasableResource {
    /**
     * Created once at class load with a null marker; Companion holds no state.
     */
    public static final Companion companion = new Companion(null);
    private final SamplerConfig defaultSampler;
    private float heightRatio;
    private final int[] layerOffsets;
    private final int[] mipOffsets;
    private final StateSerializer serializer;
    /**
     * Fixed at eight entries, the same count as layerOffsets; nothing in this class adds or
     * removes samplers.
     */
    private final List<TextureSampler> samplers;
    private float widthRatio;

    @Override
    protected void onRelease() {
    }

    public enum TextureMode {
        NATIVE_MIP_MAP,
        TEXTURE_ARRAY,
        TEXTURE_CHOICE
    }

    public TextureSetup() {
        this.serializer = new StateSerializer();
        ArrayList arrayList = new ArrayList(8);
        for (int i = 0; i < 8; i++) {
            TextureSampler sampler = new TextureSampler(1, 1);
            // GL_LINEAR filtering, GL_CLAMP_TO_EDGE wrapping
            sampler.setFilterAndWrap(9729, 33071);
            arrayList.add(sampler);
        }
        this.samplers = arrayList;
        this.defaultSampler = new SamplerConfig(SamplerKind.DEFAULT, true);
        // The loop stores 0, which Java already puts in every new int array, so each offset starts
        // at zero.
        int[] iArr = new int[32];
        for (int i2 = 0; i2 < 32; i2++) {
            iArr[i2] = 0;
        }
        this.mipOffsets = iArr;
        int[] iArr2 = new int[8];
        for (int i3 = 0; i3 < 8; i3++) {
            iArr2[i3] = 0;
        }
        this.layerOffsets = iArr2;
        this.widthRatio = 1.0f;
        this.heightRatio = 1.0f;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
