// Thin class: Lottie's LottieComposition (com.airbnb.lottie.LottieComposition; held: o.LottieComposition is the
// first commit's own copy) under the release's protected name o.Composition, for o.ContentParser (ShapeStrokeParser).
package o;

public final class Composition {
    public final com.airbnb.lottie.LottieComposition composition;

    public Composition(com.airbnb.lottie.LottieComposition composition) {
        this.composition = composition;
    }

    public void setHasDashPattern(boolean hasDashPattern) {
        composition.setHasDashPattern(hasDashPattern);
    }
}
