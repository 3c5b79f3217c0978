/*
 * Holds six optional strings copied to and from JSON under keys equal to their field names, with
 * value equality over all six. fromJson assigns every field, so reading replaces earlier values
 * rather than merging. toJson hands each field to JsonWriters.write in declaration order. equals
 * and hashCode use the same six fields null-safely. The setters mutate fields used by hashCode, so
 * an instance changed after being put in a hash-based collection may no longer be found there.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Wrapper SDK and live update details, read from and written to JSON.
 */
public class LiveUpdateInfo implements JsonModel {
  /**
   * Every field may be null, and each method below handles that case.
   */
  private String wrapperSdkVersion;
  private String wrapperSdkName;
  private String wrapperRuntimeVersion;
  private String liveUpdateReleaseLabel;
  private String liveUpdateDeploymentKey;
  private String liveUpdatePackageHash;

  public String getWrapperSdkVersion() {
    return wrapperSdkVersion;
  }

  public void setWrapperSdkVersion(String wrapperSdkVersion) {
    this.wrapperSdkVersion = wrapperSdkVersion;
  }

  public String getWrapperSdkName() {
    return wrapperSdkName;
  }

  public void setWrapperSdkName(String wrapperSdkName) {
    this.wrapperSdkName = wrapperSdkName;
  }

  public String getWrapperRuntimeVersion() {
    return wrapperRuntimeVersion;
  }

  public void setWrapperRuntimeVersion(String wrapperRuntimeVersion) {
    this.wrapperRuntimeVersion = wrapperRuntimeVersion;
  }

  public String getLiveUpdateReleaseLabel() {
    return liveUpdateReleaseLabel;
  }

  public void setLiveUpdateReleaseLabel(String liveUpdateReleaseLabel) {
    this.liveUpdateReleaseLabel = liveUpdateReleaseLabel;
  }

  public String getLiveUpdateDeploymentKey() {
    return liveUpdateDeploymentKey;
  }

  public void setLiveUpdateDeploymentKey(String liveUpdateDeploymentKey) {
    this.liveUpdateDeploymentKey = liveUpdateDeploymentKey;
  }

  public String getLiveUpdatePackageHash() {
    return liveUpdatePackageHash;
  }

  public void setLiveUpdatePackageHash(String liveUpdatePackageHash) {
    this.liveUpdatePackageHash = liveUpdatePackageHash;
  }

  @Override
  public void fromJson(JSONObject json) throws JSONException {
    // optString with a null fallback gives null for a missing key and coerces other values to
    // text. For example, a numeric 3 becomes "3".
    this.setWrapperSdkVersion(json.optString("wrapperSdkVersion", null));
    this.setWrapperSdkName(json.optString("wrapperSdkName", null));
    this.setWrapperRuntimeVersion(json.optString("wrapperRuntimeVersion", null));
    this.setLiveUpdateReleaseLabel(json.optString("liveUpdateReleaseLabel", null));
    this.setLiveUpdateDeploymentKey(json.optString("liveUpdateDeploymentKey", null));
    this.setLiveUpdatePackageHash(json.optString("liveUpdatePackageHash", null));
  }

  @Override
  public void toJson(JSONStringer writer) throws JSONException {
    // Key names here must match those read in fromJson, or a round trip would drop the field.
    JsonWriters.write(writer, "wrapperSdkVersion", this.getWrapperSdkVersion());
    JsonWriters.write(writer, "wrapperSdkName", this.getWrapperSdkName());
    JsonWriters.write(writer, "wrapperRuntimeVersion", this.getWrapperRuntimeVersion());
    JsonWriters.write(writer, "liveUpdateReleaseLabel", this.getLiveUpdateReleaseLabel());
    JsonWriters.write(writer, "liveUpdateDeploymentKey", this.getLiveUpdateDeploymentKey());
    JsonWriters.write(writer, "liveUpdatePackageHash", this.getLiveUpdatePackageHash());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses a getClass comparison instead of instanceof, so an instance of a subclass never equals
    // a plain LiveUpdateInfo.
    if (o == null || getClass() != o.getClass()) return false;

    LiveUpdateInfo that = (LiveUpdateInfo) o;

    // Two nulls count as equal; a null against a value counts as unequal. The same rule holds for
    // each of the six fields.
    if (wrapperSdkVersion != null ? !wrapperSdkVersion.equals(that.wrapperSdkVersion) : that.wrapperSdkVersion != null)
      return false;
    if (wrapperSdkName != null ? !wrapperSdkName.equals(that.wrapperSdkName) : that.wrapperSdkName != null)
      return false;
    if (wrapperRuntimeVersion != null ? !wrapperRuntimeVersion.equals(that.wrapperRuntimeVersion) : that.wrapperRuntimeVersion != null)
      return false;
    if (liveUpdateReleaseLabel != null ? !liveUpdateReleaseLabel.equals(that.liveUpdateReleaseLabel) : that.liveUpdateReleaseLabel != null)
      return false;
    if (liveUpdateDeploymentKey != null ? !liveUpdateDeploymentKey.equals(that.liveUpdateDeploymentKey) : that.liveUpdateDeploymentKey != null)
      return false;
    return liveUpdatePackageHash != null ? liveUpdatePackageHash.equals(that.liveUpdatePackageHash) : that.liveUpdatePackageHash == null;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31, and a null field adds 0. When all fields are null,
    // result stays 31*0+0 at every step, so the hash is 0.
    int result = wrapperSdkVersion != null ? wrapperSdkVersion.hashCode() : 0;
    result = 31 * result + (wrapperSdkName != null ? wrapperSdkName.hashCode() : 0);
    result = 31 * result + (wrapperRuntimeVersion != null ? wrapperRuntimeVersion.hashCode() : 0);
    result = 31 * result + (liveUpdateReleaseLabel != null ? liveUpdateReleaseLabel.hashCode() : 0);
    result = 31 * result + (liveUpdateDeploymentKey != null ? liveUpdateDeploymentKey.hashCode() : 0);
    result = 31 * result + (liveUpdatePackageHash != null ? liveUpdatePackageHash.hashCode() : 0);
    return result;
  }
}
