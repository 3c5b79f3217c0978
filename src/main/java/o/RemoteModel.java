/*
 * Identifies a remote model either by an explicit model name or by a base model, plus a model
 * type. When no explicit name is set, names fall back to the base model's entry in the static
 * typeNames map. Equality and hashing use modelName, baseModel and modelType; uniqueName is part
 * of neither.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzq;
import com.google.android.gms.internal.mlkit_common.zzr;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.EnumMap;
import java.util.Map;

public abstract class RemoteModel {
    /**
     * Both maps are keyed by the BaseModel enum. EnumMap.get(null) returns null, so a
     * model with no base model finds no entry.
     */
    private static final Map uniqueNamePrefixes = new EnumMap(BaseModel.class);
    @NonNull
    @VisibleForTesting
    public static final Map typeNames = new EnumMap(BaseModel.class);
    private String uniqueName;
    @Nullable
    private String modelName;
    @Nullable
    private BaseModel baseModel;
    private ModelType modelType;

    @NonNull
    @KeepForSdk
    public String getUniqueModelName() {
        // Falls back to a prefixed typeNames entry; with no entry, String.valueOf turns null into
        // "null", giving "COM.GOOGLE.BASE_null".
        return this.modelName != null ? this.modelName : "COM.GOOGLE.BASE_".concat(String.valueOf((String)typeNames.get(this.baseModel)));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (!(other instanceof RemoteModel)) {
                return false;
            }

            RemoteModel model = (RemoteModel)other;
            // Objects.equal treats two nulls as equal, so two models without a name compare by
            // base model and type.
            result = Objects.equal(this.modelName, model.modelName) && Objects.equal(this.baseModel, model.baseModel) && Objects.equal(this.modelType, model.modelType);
        }

        return result;
    }

    @NonNull
    @KeepForSdk
    public String getModelName() {
        // Unlike getUniqueModelName, no prefix is added, and a missing typeNames entry yields
        // null.
        return this.modelName != null ? this.modelName : (String)typeNames.get(this.baseModel);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal models get equal hashes.
        return Objects.hashCode(this.modelName, this.baseModel, this.modelType);
    }

    @Override
    @NonNull
    public String toString() {
        zzq helper = zzr.zzb("RemoteModel");
        helper.zza("modelName", this.modelName);
        helper.zza("baseModel", this.baseModel);
        helper.zza("modelType", this.modelType);
        return helper.toString();
    }

    @NonNull
    @KeepForSdk
    public String getUniqueName() {
        return this.uniqueName;
    }

    @NonNull
    @KeepForSdk
    public ModelType getModelType() {
        return this.modelType;
    }
}
