// Stands in for ExoPlayer's PlayerId (com.google.android.exoplayer2.analytics; final in the served 2.19.1) under the
// release's name o.PlayerIdentity, what o.StreamExtractor.Factory is handed; its callers read nothing from it, so it
// holds nothing.
package o;

public final class PlayerIdentity {
}
