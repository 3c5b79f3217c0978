package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;

/**
 * A state of the editor that is not a setting: it is not saved in the settings list and has no
 * history (show state, save state, progress, history, ...).
 */
public abstract class ImglyState extends StateObservable<Enum<?>> {
    public ImglyState() {
        super();
    }

    protected ImglyState(Parcel in) {
        super(in);
    }
}
