/*
 * Picks which fallback value a combination number selects for one audio encoder key, reading the
 * number as mixed-radix digits with base count+1 per key. invoke unwraps Number arguments and
 * boxes the result.
 */
package o;

final class ChoiceIndexFunction extends LambdaBase implements BinaryFunction {
    public static final ChoiceIndexFunction INSTANCE = new ChoiceIndexFunction();

    ChoiceIndexFunction() {
        super(2);
    }

    // Reads one parameter's value index out of a mixed-radix combination number; -1 keeps the source value.
    public final int choiceIndex(int combination, int paramIndex) {
        int count = ParamCountFunction.INSTANCE.count(paramIndex);
        int divisor = 1;
        for (int i = 0; i < paramIndex; i++) {
            divisor *= ParamCountFunction.INSTANCE.count(i) + 1;
        }
        // With the audio table's counts 1, 2, 2, 1, 1, combination 5 at key 1 gives divisor 2 and
        // (5/2)%3-1 = 1, the second sample rate.
        return ((combination / divisor) % (count + 1)) - 1;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Integer.valueOf(choiceIndex(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
