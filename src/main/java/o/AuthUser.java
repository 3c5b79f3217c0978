/*
 * Declares an abstract, parcelable user type that also implements UserIdentity. Subclasses supply
 * every accessor and setter; this code fixes only their signatures and nullness, and the tenant id
 * and the provider id list are the only results allowed to be null.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzyq;

import java.util.List;

public abstract class AuthUser extends AbstractSafeParcelable implements UserIdentity {
    @NonNull
    public abstract String getUserId();

    @NonNull
    public abstract AuthUser self();

    @Nullable
    public abstract String getTenantId();

    public abstract void setTokenData(@NonNull zzyq tokenData);

    /**
     * The parameter is a raw List, so its element type is not checked here.
     */
    public abstract void setSecondFactors(@NonNull List factors);

    @NonNull
    public abstract String getProviderId();

    @NonNull
    public abstract AuthUser withProfiles(@NonNull List profiles);

    @NonNull
    public abstract List<? extends UserIdentity> getProfiles();

    @NonNull
    public abstract zzyq getTokenData();

    public abstract boolean isAnonymous();

    @NonNull
    public abstract String getRawToken();

    @NonNull
    public abstract UserMetadata getMetadata();

    @Nullable
    public abstract List getProviderIds();
}
