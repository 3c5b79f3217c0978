package ly.img.android.pesdk.backend.model.state;

import common.Layer;

/**
 * The colour pipette, the bottom layer of the layer list: whether it samples, from which input, and
 * the colour it took. Its samples come from the editor's renderer, which is not rebuilt: no sample
 * arrives, so a pipette pick keeps the colour that was chosen before.
 */
public class ColorPipetteState extends AbsLayerSettings {
    private boolean enabled;
    private String pipetteSource;
    private String pipetteTarget;
    private Integer sampleColor;
    private int pickedColor;

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged("ColorPipetteState.ENABLED");
        }
    }

    /** What the next samples are taken from (null: the whole picture) and what they are for. */
    public void setPipetteInput(String source, String target) {
        pipetteSource = source;
        pipetteTarget = target;
    }

    /** Asks the renderer for a new sample at the pipette's position. */
    public void requestSampleUpdate() {
        notifyPropertyChanged("ColorPipetteState.SAMPLE_REQUEST");
    }

    public boolean isSampleAvailable() {
        return sampleColor != null;
    }

    public int getSampleColor() {
        return sampleColor != null ? sampleColor : pickedColor;
    }

    public int getPickedColor() {
        return pickedColor;
    }

    /** Its magnifier (o/ColorPipetteOverlay.java) is not in the build: the layer draws nothing. */
    @Override
    protected Layer createLayer() {
        return EMPTY_LAYER;
    }

    @Override
    public String getLayerToolId() {
        return null;
    }

    @Override
    public boolean isSingleInstance() {
        return true;
    }
}
