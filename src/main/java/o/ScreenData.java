/*
 * Pairs a required profile response with an optional blog response as one value, with equality,
 * hashing and text output built from both.
 */
package o;

import pl.ixvenia.datasource.model.ResponseWrapper;

public final class ScreenData {
    private final ResponseWrapper<ProfileData> profileData;
    /**
     * This may be null; equals, hashCode and toString all accept that case.
     */
    private final ResponseWrapper<BlogData> blogData;

    public ScreenData(ResponseWrapper<ProfileData> profileData, ResponseWrapper<BlogData> blogData) {
        Check.checkParameterIsNotNull(profileData, "");
        this.profileData = profileData;
        this.blogData = blogData;
    }

    public final ResponseWrapper<ProfileData> getProfileData() {
        return profileData;
    }

    public final ResponseWrapper<BlogData> getBlogData() {
        return blogData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenData)) {
            return false;
        }
        ScreenData parent = (ScreenData) other;
        if (!Check.areEqual((Object) profileData, (Object) parent.profileData)) {
            return false;
        }
        if (!Check.areEqual((Object) blogData, (Object) parent.blogData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with a profile hash of 2 and no blog data, the result is 2 * 31 + 0 = 62. A
        // larger product may overflow and wrap, which still gives a usable hash.
        int i = ((profileData.hashCode() * 31) + (blogData == null ? 0 : blogData.hashCode()));
        return i;
    }

    public String toString() {
        return "ScreenData(profileData=" + profileData + ", blogData=" + blogData + ")";
    }
}
