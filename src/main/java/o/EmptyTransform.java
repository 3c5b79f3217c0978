/*
 * A single shared Transform whose apply ignores its input and always returns Units.unit().
 */
package o;

public final class EmptyTransform implements Transform {
    public static final EmptyTransform INSTANCE = new EmptyTransform();

    @Override
    public final Object apply(Input input) {
        return Units.unit();
    }

    private EmptyTransform() {
    }
}
