// Stands in for the photo editor SDK's tool settings (a tool's id and the panel class that shows it, registered with UiState.settingsFor); the SDK is not served.
package shared;

import android.os.Parcel;
import android.util.Log;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import o.IdentifiedParcelable;

public class ToolSettings extends IdentifiedParcelable {
    private final String panelClassName;

    public ToolSettings(String id, String panelClassName) {
        super(id);
        this.panelClassName = panelClassName;
    }

    public ToolSettings(String id, Class<? extends AbstractToolPanel> panelClass) {
        this(id, panelClass.getName());
    }

    protected ToolSettings(Parcel in) {
        super(in);
        this.panelClassName = in.readString();
    }

    @Override
    public Class<? extends IdentifiedParcelable> getItemClass() {
        return ToolSettings.class;
    }

    /** Builds the tool's panel through its (StateHandler) constructor; null when the class is not there. */
    public AbstractToolPanel createPanel(StateHandler stateHandler) {
        try {
            return (AbstractToolPanel) Class.forName(panelClassName).getConstructor(StateHandler.class).newInstance(stateHandler);
        } catch (ReflectiveOperationException e) {
            Log.e("PESDK", "Panel " + panelClassName + " can't be built", e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(panelClassName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
