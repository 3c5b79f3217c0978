/*
 * Immutable profile screen state that combines required profile data, optional blog data and a
 * required action. New states come from copy or copyWithDefaults, which reuse the fields that are
 * not replaced. equals, hashCode and toString cover all three fields, and blog data may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewState {

    private final ProfileAction action;
    private final BlogData blogData;
    private final ProfileData profileData;

    public ProfileViewState(ProfileData profileData, BlogData blogData, ProfileAction profileAction) {
        Intrinsics.checkNotNullParameter(profileData, "");
        Intrinsics.checkNotNullParameter(profileAction, "");
        this.profileData = profileData;
        this.blogData = blogData;
        this.action = profileAction;
    }

    /**
     * Default-argument helper: each mask bit swaps the matching argument for this state's current
     * field, with bit 1 for profileData, bit 2 for blogData and bit 4 for action. Example: mask 5
     * keeps the profile data and action and takes the given blogData, so passing null with mask 5
     * clears the blog data.
     */
    public static ProfileViewState copyWithDefaults(ProfileViewState profileViewState, ProfileData profileData, BlogData blogData, ProfileAction profileAction, int i, Object obj) {
        if ((i & 1) != 0) {
            profileData = profileViewState.profileData;
        }
        if ((i & 2) != 0) {
            blogData = profileViewState.blogData;
        }
        if ((i & 4) != 0) {
            profileAction = profileViewState.action;
        }
        return profileViewState.copy(profileData, blogData, profileAction);
    }

    public final ProfileData getProfileData() {
        return this.profileData;
    }

    public final BlogData getBlogData() {
        return this.blogData;
    }

    public final ProfileAction getAction() {
        return this.action;
    }

    public final ProfileViewState copy(ProfileData profileData, BlogData blogData, ProfileAction profileAction) {
        Intrinsics.checkNotNullParameter(profileData, "");
        Intrinsics.checkNotNullParameter(profileAction, "");
        return new ProfileViewState(profileData, blogData, profileAction);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.profileData.hashCode();
        BlogData blogData = this.blogData;
        // Combines the three fields with the usual factor of 31, counting null blog data as 0.
        // Equal states therefore get equal hashes.
        return (((hashCode * 31) + (blogData == null ? 0 : blogData.hashCode())) * 31) + this.action.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileViewState)) {
            return false;
        }
        ProfileViewState profileViewState = (ProfileViewState) obj;
        if (!Intrinsics.areEqual(this.profileData, profileViewState.profileData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blogData, profileViewState.blogData)) {
            return false;
        }
        // Actions are enum constants, so an identity comparison is enough.
        return this.action == profileViewState.action;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProfileViewState(profileData=" + this.profileData + ", blogData=" + this.blogData + ", action=" + this.action + ')';
    }
}
