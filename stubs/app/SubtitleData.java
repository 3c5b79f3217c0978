// Stands in for ExoPlayer's Subtitle (com.google.android.exoplayer2.text.Subtitle) under the release's name
// app.SubtitleData, for app.DvbTextDecoder.
package app;

public interface SubtitleData extends com.google.android.exoplayer2.text.Subtitle {
}
