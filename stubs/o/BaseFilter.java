// Stands in for the photo editor SDK's filter asset base (the SDK is not served): a filter known by its
// id, kept in the asset config under its model class; the intensity slider runs from its neutral point.
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.AbstractAsset;

public abstract class BaseFilter extends AbstractAsset implements Parcelable {
    protected BaseFilter(String id) {
        super(id);
    }

    protected BaseFilter(Parcel in) {
        super(in.readString());
    }

    public abstract Class<? extends BaseFilter> getModelClass();

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return getModelClass();
    }

    public String getFilterId() {
        return getId();
    }

    /** The camera screen's name for the id. */
    public String identifier() {
        return getId();
    }

    /** The intensity that the filter starts with. */
    public float getIntensity() {
        return 1f;
    }

    /** The camera screen's name for getNeutralPoint. */
    public float getNeutral() {
        return getNeutralPoint();
    }

    /** The intensity at which the filter has no effect. */
    public float getNeutralPoint() {
        return 0f;
    }

    /** Every filter but "none" can be weakened. */
    public boolean hasIntensity() {
        return !"imgly_filter_none".equals(getId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
    }
}
