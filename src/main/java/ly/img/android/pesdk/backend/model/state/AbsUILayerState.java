/*
 * Layer settings drawn on the UI thread whose visibility handling matches the base class, except
 * that showing with updateLayerList adds the layer to the layer list where the base only shows it.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

public abstract class AbsUILayerState extends AbsLayerSettings {
    public AbsUILayerState() {
        // Calls the constructor taking an enum class, whose body is empty, so the argument has no
        // effect.
        super(Enum.class);
    }

    protected AbsUILayerState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public boolean isDrawnInUiThread() {
        return true;
    }

    @Override
    protected void changeVisibility(boolean visibility, boolean updateLayerList) {
        // Setting the same visibility again does nothing.
        if (visible != visibility) {
            visible = visibility;

            if (visibility) {
                Integer editMode = getEditMode();

                if (editMode != null) {
                    EditorShowState editorShowState = getStateModel(EditorShowState.class);
                    editorShowState.setEditMode(editMode);
                }


                if (updateLayerList) {
                    getLayerListSettings().addLayer(this);
                }
                getLayer().onShown();
            } else {

                if (updateLayerList) {
                    getLayerListSettings().hideLayer(this);
                }
                getLayer().onRefresh();
            }
        }
    }

    @Override
    public void setVisible(boolean visibility) {
        changeVisibility(visibility, true);
    }
}
