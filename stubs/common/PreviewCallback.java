// Thin interface: zxing-android-embedded's PreviewCallback (com.journeyapps.barcodescanner.camera.PreviewCallback,
// served 4.3.0) under the release's name common.PreviewCallback, for common.DecodeWorker: the served onPreview(SourceData)
// hands the frame on to onPreview(PreviewFrame); onPreviewError is the served one.
package common;

import com.journeyapps.barcodescanner.SourceData;

public interface PreviewCallback extends com.journeyapps.barcodescanner.camera.PreviewCallback {
    void onPreview(PreviewFrame frame);

    @Override
    default void onPreview(SourceData data) {
        onPreview(new PreviewFrame(data));
    }
}
