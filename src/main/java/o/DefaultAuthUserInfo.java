/*
 * Holds one user's profile for a single identity provider: uid, provider id, display name, photo
 * URL, email, phone number, an email-verified flag and raw user JSON. Instances come from account
 * info, from provider info, or from the field-by-field constructor used when unparcelling. The
 * photo is kept both as a string, which is what gets serialized, and as a Uri rebuilt from that
 * string.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzpp;
import com.google.android.gms.internal.firebase_auth_api.zzyj;
import com.google.android.gms.internal.firebase_auth_api.zzyw;

import org.json.JSONException;
import org.json.JSONObject;

@SafeParcelable.Class(creator = "DefaultAuthUserInfoCreator")
public final class DefaultAuthUserInfo extends AbstractSafeParcelable implements AuthUserInfo {

    public static final Parcelable.Creator<DefaultAuthUserInfo> CREATOR = new DefaultAuthUserInfoCreator();
    /**
     * Not final because the constructors set it only when a photo is present; it stays null when
     * there is none.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getPhotoUrlString", id = 4)
    private String photoUrlString;
    @Nullable
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 6)
    private final String phoneNumber;
    @Nullable
    @SafeParcelable.Field(getter = "getEmail", id = 5)
    private final String email;
    @NonNull
    @SafeParcelable.Field(getter = "getProviderId", id = 2)
    private final String providerId;
    @Nullable
    @SafeParcelable.Field(getter = "getDisplayName", id = 3)
    private final String displayName;
    /**
     * Carries no field id, so it is never parcelled; the parcel constructor rebuilds it from
     * photoUrlString.
     */
    @Nullable
    private Uri photoUri;
    @SafeParcelable.Field(getter = "isEmailVerified", id = 7)
    private final boolean emailVerified;
    @Nullable
    @SafeParcelable.Field(getter = "getRawUserInfo", id = 8)
    private final String rawUserInfo;
    @NonNull
    @SafeParcelable.Field(getter = "getUid", id = 1)
    private final String uid;

    /**
     * Builds the record from account info, with the provider id always "firebase" and rawUserInfo
     * always null.
     */
    public DefaultAuthUserInfo(zzyj accountInfo,
                               String s) {
        Preconditions.checkNotNull(accountInfo);
        Preconditions.checkNotEmpty("firebase");
        // A null or empty uid makes checkNotEmpty throw, so this path never yields an instance
        // without a uid.
        uid = Preconditions.checkNotEmpty(accountInfo.zzo());
        providerId = "firebase";
        email = accountInfo.zzn();
        displayName = accountInfo.zzm();
        Uri photoUrl = accountInfo.zzc();
        // Without a photo, both photoUrlString and photoUri stay null.
        if (photoUrl != null) {
            photoUrlString = photoUrl.toString();
            photoUri = photoUrl;
        }
        emailVerified = accountInfo.zzs();
        rawUserInfo = null;
        phoneNumber = accountInfo.zzp();
    }

    /**
     * putOpt skips null values, so absent fields are left out rather than written as null; for
     * example, with email null the JSON has no "email" key, while isEmailVerified is always
     * present.
     */
    @Nullable
    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("userId", uid);
            json.putOpt("providerId", providerId);
            json.putOpt("displayName", displayName);
            json.putOpt("photoUrl", photoUrlString);
            json.putOpt("email", email);
            json.putOpt("phoneNumber", phoneNumber);
            json.putOpt("isEmailVerified", emailVerified);
            json.putOpt("rawUserInfo", rawUserInfo);
            return json.toString();
        } catch (JSONException e) {
            Log.d("DefaultAuthUserInfo", "Failed to jsonify this object");
            // A JSONException is logged and rethrown wrapped in zzpp, so callers never receive a
            // partial string.
            throw new zzpp(e);
        }
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel,
                                    int i) {
        // The returned header position lets finishObjectHeader write the size of the object's data
        // once all fields are in.
        int dataPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 8 must match the constructor's @Param ids; the false flag omits null strings
        // instead of writing a null marker, and photoUri is not written.
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, providerId, false);
        SafeParcelWriter.writeString(parcel, 3, displayName, false);
        SafeParcelWriter.writeString(parcel, 4, photoUrlString, false);
        SafeParcelWriter.writeString(parcel, 5, email, false);
        SafeParcelWriter.writeString(parcel, 6, phoneNumber, false);
        SafeParcelWriter.writeBoolean(parcel, 7, emailVerified);
        SafeParcelWriter.writeString(parcel, 8, rawUserInfo, false);
        SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
    }

    /**
     * Builds the record from provider info: providerId must be non-empty, uid is taken unchecked,
     * and emailVerified is always false.
     */
    public DefaultAuthUserInfo(zzyw providerInfo) {
        Preconditions.checkNotNull(providerInfo);
        uid = providerInfo.zzd();
        providerId = Preconditions.checkNotEmpty(providerInfo.zzf());
        displayName = providerInfo.zzb();
        Uri photoUrl = providerInfo.zza();
        if (photoUrl != null) {
            photoUrlString = photoUrl.toString();
            photoUri = photoUrl;
        }
        email = providerInfo.zzc();
        phoneNumber = providerInfo.zze();
        emailVerified = false;
        rawUserInfo = providerInfo.zzg();
    }

    @SafeParcelable.Constructor
    @VisibleForTesting
    public DefaultAuthUserInfo(@NonNull @SafeParcelable.Param(id = 1) String uid,
                               @NonNull @SafeParcelable.Param(id = 2) String providerId,
                               @Nullable @SafeParcelable.Param(id = 5) String email,
                               @Nullable @SafeParcelable.Param(id = 6) String phoneNumber,
                               @Nullable @SafeParcelable.Param(id = 3) String displayName,
                               @Nullable @SafeParcelable.Param(id = 4) String photoUrlString,
                               @SafeParcelable.Param(id = 7) boolean emailVerified,
                               @Nullable @SafeParcelable.Param(id = 8) String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrlString = photoUrlString;
        // photoUri is rebuilt only for a non-empty string, so a null or "" photoUrlString leaves
        // it null.
        if (!TextUtils.isEmpty(this.photoUrlString)) {
            this.photoUri = Uri.parse(this.photoUrlString);
        }
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    @Override
    @NonNull
    public final String getProviderId() {
        return this.providerId;
    }

    @NonNull
    public final String getUid() {
        return this.uid;
    }

    @Nullable
    public final String getRawUserInfo() {
        return this.rawUserInfo;
    }
}
