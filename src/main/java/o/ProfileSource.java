package o;

import pl.ixvenia.datasource.model.core.NamedLocation;
import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.datasource.model.core.user.UserProfile;

/**
 * The user's profile as UserProfileRepository gives it: read (fetched when none is held), fetched
 * again, and its widgets, location and the profile itself saved.
 */
public interface ProfileSource {
    getContentPaddingTop<UserProfile> getProfile();

    lambda$connect$0 saveWidgets(WidgetTab tab);

    lambda$connect$0 saveProfile(UserProfile profile);

    lambda$connect$0 fetchProfile();

    lambda$connect$0 saveLocation(NamedLocation namedLocation);
}
