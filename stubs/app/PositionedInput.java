// Stands in for ExoPlayer's ExtractorInput (com.google.android.exoplayer2.extractor.ExtractorInput) under the
// release's name app.PositionedInput, for app.OffsetInput: common.MediaInput (the same library type) under another name.
package app;

public interface PositionedInput extends common.MediaInput {
}
