// Stands in for ExoPlayer's PlayerId (not in the served 2.14.2) under the release's name o.PlayerIdentity, what
// o.StreamExtractor.Factory is handed; its callers read nothing from it.
package o;

public final class PlayerIdentity {
}
