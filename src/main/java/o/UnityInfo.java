/*
 * Reports the stored SDK version and whether it marks a Unity build.
 */
package o;

public final class UnityInfo {

  public static final UnityInfo INSTANCE = new UnityInfo();
  private static volatile String sdkVersion = null;

  private UnityInfo() {}

  public static final String getSdkVersion() {
    return sdkVersion;
  }

  public static final boolean isUnity() {
    // The volatile field is read once, so the null check and the prefix test both use the same
    // value.
    String version = sdkVersion;
    return version != null
        && StringExtensions.startsWith(version, "Unity.", false, 2, null);
  }
}
