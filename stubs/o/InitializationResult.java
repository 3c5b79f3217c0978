// Stands in for the YouTube Android Player API's YouTubeInitializationResult (not served) under the release's name
// o.InitializationResult: o.VideoPlayer (the API's YouTubePlayer) names it in its initialization-failure callback;
// no code reads a value of it, so it holds none.
package o;

public enum InitializationResult {
}
