/*
 * Stands in for a settings object by keeping only its class, so resolve can look the object up
 * again in any registry. Writing to a parcel stores the superclass state and then the class, and
 * the parcel constructor reads them back in that order. It reports no content, no tool id and not
 * single instance, and its addToLayerList does nothing.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.manager.Settings;

import o.AssetRegistry;
import common.Layer;

/**
 * Refers to a layer settings class; the settings object is looked up in a given state.
 */
public class AbsStaticLayerReferance extends AbsLayerSettings {
    private Class<? extends Settings> settingsClass;

    AbsStaticLayerReferance(Settings layer) {
        settingsClass = layer.getClass();
    }

    public AbsLayerSettings resolve(AssetRegistry imglyState) {
        // The cast throws ClassCastException if the model found for the class is not an
        // AbsLayerSettings.
        return (AbsLayerSettings) imglyState.getModel(settingsClass);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the superclass write to match the read order in the parcel constructor.
        dest.writeSerializable(settingsClass);
    }

    protected AbsStaticLayerReferance(Parcel in) {
        super(in);
        settingsClass = (Class<? extends Settings>) in.readSerializable();
    }

    public static final Parcelable.Creator<AbsStaticLayerReferance> CREATOR = new Parcelable.Creator<AbsStaticLayerReferance>() {
        @Override
        public AbsStaticLayerReferance createFromParcel(Parcel in) {
            return new AbsStaticLayerReferance(in);
        }

        @Override
        public AbsStaticLayerReferance[] newArray(int size) {
            return new AbsStaticLayerReferance[size];
        }
    };

    @Override
    @NonNull
    protected Layer createLayer() {
        return null;
    }

    @Nullable
    @Override
    public String getLayerToolId() {
        return null;
    }

    @Override
    public float getLayerScale() {
        return 1f;
    }

    @Override
    public boolean isSingleInstance() {
        return false;
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public void addToLayerList() {

    }
}
