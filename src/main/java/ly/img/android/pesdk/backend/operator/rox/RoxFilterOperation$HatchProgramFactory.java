/*
 * Shared no-argument factory whose invoke returns a new HatchProgram each time; RoxFilterOperation
 * uses INSTANCE to back its hatch program cell.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.HatchProgram;
import common.LambdaBase;
import common.NoArgFunction;

final class RoxFilterOperation$HatchProgramFactory
extends LambdaBase
implements NoArgFunction {
    public static final RoxFilterOperation$HatchProgramFactory INSTANCE = new RoxFilterOperation$HatchProgramFactory();

    public final HatchProgram createHatchProgram() {
        return new HatchProgram();
    }

    @Override
    public Object invoke() {
        return this.createHatchProgram();
    }

    RoxFilterOperation$HatchProgramFactory() {
        super(0);
    }
}
