// Stands in for the body of ExoPlayer's ExtractorsFactory.EMPTY lambda (ExtractorsFactory's companion class) under
// the release's name o.ExtractorDefaults, for o.DefaultUriResolver's getDefaults: it makes no extractors.
package o;

final class ExtractorDefaults {

    private ExtractorDefaults() {
    }

    static StreamExtractor[] createAll() {
        return new StreamExtractor[0];
    }
}
