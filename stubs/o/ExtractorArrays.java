// Stands in for the body of ExoPlayer's ExtractorsFactory.EMPTY lambda under the release's name o.ExtractorArrays,
// for o.DefaultExtractors and o.StaticExtractorFactory: an empty array of the element type the caller returns.
package o;

final class ExtractorArrays {

    private ExtractorArrays() {
    }

    @SafeVarargs
    static <T> T[] create(T... none) {
        return none;
    }
}
