/*
 * Unboxes two Number arguments to int width and height and builds an AdSize from them; arguments
 * of any other type fail the cast in invoke.
 */
package o;

import com.google.android.gms.ads.AdSize;

final class AdSizeFactory extends FunctionBase implements BinaryFunction {
    public static final AdSizeFactory INSTANCE = new AdSizeFactory();

    AdSizeFactory() {
        // Passes arity 2 to FunctionBase, matching the two arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    public final AdSize create(int i, int i2) {
        return new AdSize(i, i2);
    }
}
