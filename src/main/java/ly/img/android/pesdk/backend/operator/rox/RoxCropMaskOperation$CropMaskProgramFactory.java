/*
 * Supplies crop mask programs through one shared singleton, and each call builds a new
 * CropMaskProgram. RoxCropMaskOperation passes this singleton to its GlObjects delegate for the
 * program.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.BaseLambda;
import common.CropMaskProgram;
import common.NoArgFunction;

final class RoxCropMaskOperation$CropMaskProgramFactory
    extends BaseLambda
    implements NoArgFunction
{

    public static final RoxCropMaskOperation$CropMaskProgramFactory INSTANCE;

    public final CropMaskProgram create() {
        return new CropMaskProgram();
    }


    @Override
    public Object invoke() {
        // The NoArgFunction entry point hands back whatever create builds.
        return this.create();
    }

    RoxCropMaskOperation$CropMaskProgramFactory() {
        super(0);
    }

    static {
        RoxCropMaskOperation$CropMaskProgramFactory instance = new RoxCropMaskOperation$CropMaskProgramFactory();
        INSTANCE = instance;
    }

}
