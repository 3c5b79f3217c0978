// Thin class: Lottie 5's ShapeModifierContent (com.airbnb.lottie.animation.content.ShapeModifierContent) under the
// release's name o.subscribe, the shape modifiers o.PathDrawable collects; no member of it is called.
package o;

public interface subscribe extends notify, com.airbnb.lottie.animation.content.ShapeModifierContent {
}
