/*
 * Base for operations whose work returns a GL texture. The public doOperation clears isIncomplete,
 * runs the subclass's texture-producing doOperation, and copies that texture into the result,
 * marked complete only if no incomplete source answer or flagAsIncomplete call occurred during the
 * run.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.BaseRoxOperation;
import common.OperationRequest;
import common.OperationResult;
import common.SourceRequest;
import common.SourceResult;
import common.Texture;

public abstract class RoxGlOperation
extends BaseRoxOperation {
    private boolean isIncomplete;

    public final boolean isIncomplete() {
        return this.isIncomplete;
    }

    @Override
    public void setup() {
        this.glSetup();
    }

    @Override
    public SourceResult requestSourceAnswer(SourceRequest request) {
        SourceResult sourceResult = super.requestSourceAnswer(request);
        if (!sourceResult.isComplete()) {
            this.isIncomplete = true;
        }
        return sourceResult;
    }

    public final void flagAsIncomplete() {
        this.isIncomplete = true;
    }

    @Override
    public void doOperation(OperationRequest request, OperationResult result) {
        // Must be reset before the subclass runs, because requestSourceAnswer and flagAsIncomplete
        // may set it during that call.
        this.isIncomplete = false;
        Texture texture = this.doOperation(request);
        // A null texture leaves the result untouched, neither texture nor completeness is set.
        if (texture != null) {
            result.setTexture(texture);
            result.setComplete(!this.isIncomplete);
        }
    }

    @Override
    public String toString() {
        return "RoxGlOperation{id=" + this.getClass().getName() + "}";
    }

    protected abstract Texture doOperation(OperationRequest request);

    protected boolean glSetup() {
        return true;
    }
}
