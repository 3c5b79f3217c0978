/*
 * Callbacks for pointer movement and for pressing, dragging and releasing a ProductScene product,
 * plus a final call when the gesture ends.
 */
package o;

public interface GestureListener {
    void onPointerMoved(double x, double y);
    void onProductPressed(ProductScene.Product product);
    void onProductDragged(ProductScene.Product product);
    void onProductReleased(ProductScene.Product product);
    void onGestureEnded();
}
