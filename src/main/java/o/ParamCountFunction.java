/*
 * Counts the candidate values listed for one audio encoder key, by index into the static table of
 * CodecFactory.AudioEncoder; invoke boxes the count.
 */
package o;

final class ParamCountFunction extends LambdaBase implements UnaryFunction {
    public static final ParamCountFunction INSTANCE = new ParamCountFunction();

    ParamCountFunction() {
        super(1);
    }

    public final int count(int paramIndex) {
        // paramIndex must lie within the table's five entries, or the array access throws.
        return ((CodecFactory.AudioEncoder.ParamSpec) CodecFactory.AudioEncoder.getParams(CodecFactory.AudioEncoder.INSTANCE)[paramIndex].getValue()).getValues().length;
    }

    @Override
    public Object invoke(Object value) {
        return Integer.valueOf(count(((Number) value).intValue()));
    }
}
