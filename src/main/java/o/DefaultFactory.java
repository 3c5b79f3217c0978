/*
 * Supplies new pool entries: invoke builds a TransformedVector with mask 1, so every pooled
 * instance starts not thread-safe.
 */
package o;

final class DefaultFactory extends FunctionBase implements Producer<TransformedVector> {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public final TransformedVector invoke() {
        return new TransformedVector(false, 1, null);
    }

    DefaultFactory() {
        super(0);
    }
}
