// Stands in for the photo editor SDK's headless OpenGL renderer of an export. The renderer is not
// rebuilt: a frame draws nothing and writes no file; as the SDK's saver does at the end of the
// chain, the first frame ends the export (EditorSaveState.finishExport), so the export's loop stops.
package common;

import ly.img.android.pesdk.backend.model.state.EditorSaveState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class OperationRenderer {
    private final StateHandler stateHandler;

    public OperationRenderer(StateHandler stateHandler, boolean headless) {
        this.stateHandler = stateHandler;
    }

    @SafeVarargs
    public final void setOperations(Class<? extends RenderOperation>... operations) {
    }

    public void render(boolean preview) {
        EditorSaveState saveState = stateHandler.getStateModel(EditorSaveState.class);
        if (saveState.isExporting()) {
            saveState.finishExport();
        }
    }
}
