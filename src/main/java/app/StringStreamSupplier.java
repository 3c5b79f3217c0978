/*
 * Adapts a StringStreamSource to StringSupplier: invoke() returns getValue(), which calls
 * source.getStrings() on every call and keeps no result.
 */
package app;

public final class StringStreamSupplier implements StringSupplier
{
    private final StringStreamSource source;
    
    public StringStreamSupplier(final StringStreamSource source) {
        this.source = source;
    }
    
    @Override
    public Object invoke() {
        return getValue();
    }
    
    public final DataStream<String> getValue() {
        return this.source.getStrings();
    }
}
