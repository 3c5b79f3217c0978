/*
 * Models a user that survives a round trip through a Parcel, with values matched by SafeParcelable
 * ids 1 to 12 across the field annotations, the creator constructor and writeToParcel. The public
 * constructor takes identity from a FirebaseApp and hands the info list to setUserInfoList, which
 * splits it into all infos, non-"firebase" provider ids and one default info. Uid, local id,
 * tenant and anonymity come from the cached token state, so getUid and getLocalId need it set
 * first, by the parcel constructor or setCachedTokenState. isAnonymous stores what it computes,
 * and writeToParcel writes that stored answer.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzyq;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parcelable user backed by a cached token state and the user infos of its providers.
 */
@SafeParcelable.Class(creator = "DefaultFirebaseUserCreator")
public final class FirebaseUserImpl extends AbstractFirebaseUser {

  /**
   * Android uses this creator to rebuild instances written by writeToParcel.
   */
  public static final Parcelable.Creator<FirebaseUserImpl> CREATOR = new FirebaseUserCreator();
  /**
   * Each id here must equal the id of the matching constructor parameter and writeToParcel call,
   * since SafeParcelable pairs values by id.
   */
  @SafeParcelable.Field(getter = "getCachedTokenState", id = 1)
  private zzyq cachedTokenState;
  @SafeParcelable.Field(getter = "getDefaultAuthUserInfo", id = 2)
  private FirebaseUserInfo defaultUserInfo;
  @SafeParcelable.Field(getter = "getFirebaseAppName", id = 3)
  private final String firebaseAppName;
  @SafeParcelable.Field(getter = "getUserType", id = 4)
  private String userType;
  @SafeParcelable.Field(getter = "getUserInfos", id = 5)
  private List userInfos;
  @SafeParcelable.Field(getter = "getProviders", id = 6)
  private List providers;
  @SafeParcelable.Field(getter = "getCurrentVersion", id = 7)
  private String currentVersion;
  @SafeParcelable.Field(getter = "isAnonymous", id = 8)
  private Boolean isAnonymous;
  @SafeParcelable.Field(getter = "getMetadata", id = 9)
  private UserMetadata metadata;
  @SafeParcelable.Field(getter = "isNewUser", id = 10)
  private boolean isNewUser;
  @SafeParcelable.Field(getter = "getDefaultOAuthCredential", id = 11)
  private OAuthCredential defaultOAuthCredential;
  @SafeParcelable.Field(getter = "getMultiFactorInfoList", id = 12)
  private MultiFactorInfoList multiFactorInfoList;

  /**
   * Stores each decoded value unchanged, with no checks.
   */
  @SafeParcelable.Constructor
  FirebaseUserImpl(
      @SafeParcelable.Param(id = 1) zzyq cachedTokenState,
      @SafeParcelable.Param(id = 2) FirebaseUserInfo defaultUserInfo,
      @SafeParcelable.Param(id = 3) String firebaseAppName,
      @SafeParcelable.Param(id = 4) String userType,
      @SafeParcelable.Param(id = 5) List userInfos,
      @SafeParcelable.Param(id = 6) List providers,
      @SafeParcelable.Param(id = 7) String currentVersion,
      @SafeParcelable.Param(id = 8) Boolean isAnonymous,
      @SafeParcelable.Param(id = 9) UserMetadata userMetadata,
      @SafeParcelable.Param(id = 10) boolean isNewUser,
      @SafeParcelable.Param(id = 11) OAuthCredential defaultOAuthCredential,
      @SafeParcelable.Param(id = 12) MultiFactorInfoList multiFactorInfoList) {
    this.cachedTokenState = cachedTokenState;
    this.defaultUserInfo = defaultUserInfo;
    this.firebaseAppName = firebaseAppName;
    this.userType = userType;
    this.userInfos = userInfos;
    this.providers = providers;
    this.currentVersion = currentVersion;
    this.isAnonymous = isAnonymous;
    this.metadata = userMetadata;
    this.isNewUser = isNewUser;
    this.defaultOAuthCredential = defaultOAuthCredential;
    this.multiFactorInfoList = multiFactorInfoList;
  }

  /**
   * Starts a new user with a fixed type and version "2". The app must be non-null, and the list
   * must be non-null and non-empty, because setUserInfoList falls back to its first element when
   * no "firebase" entry exists.
   */
  public FirebaseUserImpl(FirebaseApp app, List list) {
    Preconditions.checkNotNull(app);
    // getApp later passes this stored value to FirebaseApp.extraCallback to find the app again.
    this.firebaseAppName = app.extraCallbackWithResult();
    this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
    this.currentVersion = "2";
    setUserInfoList(list);
  }

  @Override
  @NonNull
  public final String getUid() {
    // Dereferences the token state directly, so it throws NullPointerException until one is set.
    return this.cachedTokenState.zzh();
  }

  @Override
  @NonNull
  public final String getProviderId() {
    return this.defaultUserInfo.getProviderId();
  }

  @Override
  public final AbstractFirebaseUser markNotAnonymous() {
    // Fixes anonymity at false, so later isAnonymous calls never recompute it.
    setNotAnonymous();
    return this;
  }

  @Override
  @Nullable
  public final String getTenantId() {
    // Decodes the token string from zze() and reads the "tenant" entry of its "firebase" claim
    // map. Returns null when the state, that string or the claim is absent.
    zzyq cachedTokenState = this.cachedTokenState;

    if (cachedTokenState != null && cachedTokenState.zze() != null) {
      Map<String, Object> firebase =
          (Map<String, Object>)
              TokenDecoder.decodeToken(cachedTokenState.zze()).getClaims().get("firebase");

      if (firebase != null) {
        return (String) firebase.get("tenant");
      }
    }

    return null;
  }

  @Override
  public final void setCachedTokenState(zzyq tokenState) {
    // Null is rejected with NullPointerException, so getUid and getLocalId have a state to read
    // once this runs.
    this.cachedTokenState = Preconditions.checkNotNull(tokenState);
  }

  @Override
  public final void setMultiFactorInfoList(List list) {
    Parcelable.Creator<MultiFactorInfoList> creator = MultiFactorInfoList.CREATOR;
    MultiFactorInfoList multiFactorInfoList = null;
    // A null or empty list stores null. Otherwise only MultiFactorInfo entries are kept, so three
    // entries of which two are MultiFactorInfo give a two-entry list.
    if (list != null && !list.isEmpty()) {
      ArrayList multiFactorInfos = new ArrayList();
      for (MultiFactorInfoBase multiFactorInfoBase : (List<MultiFactorInfoBase>) list) {
        if (multiFactorInfoBase instanceof MultiFactorInfo) {
          multiFactorInfos.add((MultiFactorInfo) multiFactorInfoBase);
        }
      }
      multiFactorInfoList = new MultiFactorInfoList(multiFactorInfos);
    }
    this.multiFactorInfoList = multiFactorInfoList;
  }

  @Override
  @NonNull
  public final String getDisplayName() {
    return this.defaultUserInfo.getDisplayName();
  }

  @Override
  @NonNull
  public final List<? extends UserInfo> getUserInfos() {
    return this.userInfos;
  }

  @Override
  @NonNull
  public final AbstractFirebaseUser setUserInfoList(List list) {
    synchronized (this) {
      Preconditions.checkNotNull(list);
      this.userInfos = new ArrayList(list.size());
      this.providers = new ArrayList(list.size());
      for (int i = 0; i < list.size(); i++) {
        UserInfo userInfo = (UserInfo) list.get(i);
        // For ["firebase", "google.com", "password"], the first becomes the default, providers is
        // [google.com, password] and userInfos keeps all three. A later "firebase" entry replaces
        // an earlier default.
        if (userInfo.getProviderId().equals("firebase")) {
          this.defaultUserInfo = (FirebaseUserInfo) userInfo;
        } else {
          this.providers.add(userInfo.getProviderId());
        }
        // Every entry must be a FirebaseUserInfo, or this cast throws ClassCastException.
        this.userInfos.add((FirebaseUserInfo) userInfo);
      }
      // The old default is not cleared first, so it survives a list without "firebase". Only a
      // still-null default falls back to the first entry.
      if (this.defaultUserInfo == null) {
        this.defaultUserInfo = (FirebaseUserInfo) this.userInfos.get(0);
      }
    }
    return this;
  }

  @Nullable
  public final List getMultiFactorInfo() {
    MultiFactorInfoList multiFactorInfoList = this.multiFactorInfoList;
    // Gives a new empty list instead of null when nothing is stored.
    return multiFactorInfoList != null
        ? multiFactorInfoList.getMultiFactorInfos()
        : new ArrayList();
  }

  @Override
  public final boolean isAnonymous() {
    Boolean bool = this.isAnonymous;
    // Recomputes only while the value is unset or true; once false, the answer is kept. Anonymous
    // means at most one user info and a sign-in provider other than "custom", with no token state
    // counting as provider "". Example: one info and provider "anonymous" give true; two infos
    // give false.
    if (bool == null || bool.booleanValue()) {
      zzyq cachedTokenState = this.cachedTokenState;
      String signInProvider;
      if (cachedTokenState != null) {
        signInProvider = TokenDecoder.decodeToken(cachedTokenState.zze()).getSignInProvider();
      } else {
        signInProvider = "";
      }
      this.isAnonymous =
          Boolean.valueOf(
              this.userInfos.size() <= 1
                  && (signInProvider == null || !signInProvider.equals("custom")));
    }
    return this.isAnonymous.booleanValue();
  }

  @Override
  public final ProviderSession getUserSession() {
    // Builds a new session wrapper over this user on each call.
    return new ProviderSessionImpl(this);
  }

  @Override
  @NonNull
  public final String getLocalId() {
    // Returns the same zze() string that getTenantId and isAnonymous decode.
    return this.cachedTokenState.zze();
  }

  @NonNull
  public final FirebaseApp getApp() {
    return FirebaseApp.extraCallback(this.firebaseAppName);
  }

  public final FirebaseUserImpl setNotAnonymous() {
    this.isAnonymous = Boolean.FALSE;
    return this;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Writes the fields in id order inside a header that finishObjectHeader closes by recording
    // the written length.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, this.cachedTokenState, i, false);
    SafeParcelWriter.writeParcelable(parcel, 2, this.defaultUserInfo, i, false);
    SafeParcelWriter.writeString(parcel, 3, this.firebaseAppName, false);
    SafeParcelWriter.writeString(parcel, 4, this.userType, false);
    SafeParcelWriter.writeTypedList(parcel, 5, this.userInfos, false);
    SafeParcelWriter.writeStringList(parcel, 6, this.providers, false);
    SafeParcelWriter.writeString(parcel, 7, this.currentVersion, false);
    // Calls isAnonymous() rather than reading the field, so a null value is computed and cached
    // before being written.
    SafeParcelWriter.writeBooleanObject(parcel, 8, Boolean.valueOf(isAnonymous()), false);
    SafeParcelWriter.writeParcelable(parcel, 9, this.metadata, i, false);
    SafeParcelWriter.writeBoolean(parcel, 10, this.isNewUser);
    SafeParcelWriter.writeParcelable(parcel, 11, this.defaultOAuthCredential, i, false);
    SafeParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfoList, i, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  public final void setMetadata(UserMetadata userMetadata) {
    this.metadata = userMetadata;
  }

  @Override
  @NonNull
  public final zzyq getCachedTokenState() {
    return this.cachedTokenState;
  }

  public final boolean isNewUser() {
    return this.isNewUser;
  }

  @Nullable
  public final OAuthCredential getDefaultOAuthCredential() {
    return this.defaultOAuthCredential;
  }

  public final void setDefaultOAuthCredential(@Nullable OAuthCredential oAuthCredential) {
    this.defaultOAuthCredential = oAuthCredential;
  }

  public final FirebaseUserImpl setCurrentVersion(String str) {
    this.currentVersion = str;
    return this;
  }

  public final void setNewUser(boolean z) {
    this.isNewUser = z;
  }

  public final UserMetadataBase getMetadata() {
    return this.metadata;
  }

  public final List getUserInfoItems() {
    return this.userInfos;
  }

  @Override
  @Nullable
  public final List getProviders() {
    // Null until setUserInfoList or the parcel constructor fills it.
    return this.providers;
  }
}
