/*
 * Creates SystemPadding by passing the given varargs array directly to its constructor.
 */
package o;

public final class SystemPaddingFactory implements PaddingFactory {
    @Override
    public Padding create(final Padding... paddings) {
        return new SystemPadding(paddings);
    }
}
