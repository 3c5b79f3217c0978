/*
 * Shared no-argument factory whose invoke returns a new LutProgram each time; RoxFilterOperation
 * uses INSTANCE for the program that applies LUT filters.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.LambdaBase;
import common.LutProgram;
import common.NoArgFunction;

final class RoxFilterOperation$LutProgramFactory
extends LambdaBase
implements NoArgFunction {
    public static final RoxFilterOperation$LutProgramFactory INSTANCE = new RoxFilterOperation$LutProgramFactory();

    public final LutProgram createLutProgram() {
        return new LutProgram();
    }

    @Override
    public Object invoke() {
        return this.createLutProgram();
    }

    RoxFilterOperation$LutProgramFactory() {
        super(0);
    }
}
