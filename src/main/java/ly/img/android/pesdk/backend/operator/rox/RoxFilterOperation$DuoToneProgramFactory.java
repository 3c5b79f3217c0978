/*
 * Supplies a shared no-argument factory whose invoke builds a new DuoToneProgram on every call;
 * RoxFilterOperation hands INSTANCE to a renderer object cell that holds its duo-tone program.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.DuoToneProgram;
import common.LambdaBase;
import common.NoArgFunction;

final class RoxFilterOperation$DuoToneProgramFactory
extends LambdaBase
implements NoArgFunction {
    public static final RoxFilterOperation$DuoToneProgramFactory INSTANCE = new RoxFilterOperation$DuoToneProgramFactory();

    public final DuoToneProgram createDuoToneProgram() {
        return new DuoToneProgram();
    }

    @Override
    public Object invoke() {
        return this.createDuoToneProgram();
    }

    RoxFilterOperation$DuoToneProgramFactory() {
        super(0);
    }
}
