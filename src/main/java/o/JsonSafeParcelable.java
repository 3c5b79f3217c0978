package o;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

/** Abstract wrapper for SafeParcelables to simplify handling with JSON. */
public abstract class JsonSafeParcelable extends AbstractSafeParcelable {
    /**
     * Subclasses may return null when they have no JSON form.
     */
    @Nullable
    public abstract JSONObject toJson();
}
