/*
 * Fetches the TransformSettings model from the wrapped operation's state handler each time it is
 * invoked. RoxCropMaskOperation wraps it in a LazyValue to read the crop aspect, crop rectangle
 * and transformation.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import common.BaseLambda;
import common.NoArgFunction;
import common.StatefulOperation;

public final class RoxCropMaskOperation$TransformSettingsProvider
    extends BaseLambda
    implements NoArgFunction
{

    /**
     * The operation whose state handler answers every lookup; it is set once in the constructor.
     */
    final StatefulOperation operation;

    public final StateObservable observable() {
        return this.operation.getStateHandler().getStateModel(TransformSettings.class);
    }

    public RoxCropMaskOperation$TransformSettingsProvider(StatefulOperation operation) {
        super(0);
        this.operation = operation;
    }


    @Override
    public Object invoke() {
        return this.observable();
    }

}
