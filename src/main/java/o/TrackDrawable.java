/*
 * Converts an input by wrapping its value in a WrappedValue and returning that inside a new
 * OutputHandle.
 */
package o;

public class TrackDrawable extends WrappingConverter {
    public TrackDrawable(ConverterConfig config) {
        super(config);
    }

    @Override
    protected OutputHandle convert(InputHandle input) {
        return new OutputHandle(new WrappedValue(input.getValue()));
    }
}
