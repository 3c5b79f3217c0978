/*
 * Enumerates five feature kinds; the enum itself and three constants, TRANSLATE, ENTITY_EXTRACTION
 * and TOXICITY_DETECTION, carry KeepForSdk.
 */
package o;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum FeatureType {
    @NonNull
    FACE_DETECTION,
    @NonNull
    SMART_REPLY,
    @KeepForSdk
    @NonNull
    TRANSLATE,
    @NonNull @KeepForSdk ENTITY_EXTRACTION, @NonNull @KeepForSdk TOXICITY_DETECTION
}
