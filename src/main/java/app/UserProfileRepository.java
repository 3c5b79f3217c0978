/*
 * Declares storage calls for the user profile (save, fetch and clear) plus calls that save a named
 * location and a widget tab.
 */
package app;

import o.getContentPaddingTop;
import o.lambda$connect$0;
import pl.ixvenia.datasource.model.core.NamedLocation;
import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.datasource.model.core.user.UserProfile;

public interface UserProfileRepository {
  lambda$connect$0 saveProfile(UserProfile userProfile);

  getContentPaddingTop<UserProfile> getProfile();

  lambda$connect$0 clearProfile();

  lambda$connect$0 saveLocation(NamedLocation namedLocation);

  lambda$connect$0 saveWidgetTab(WidgetTab widgetTab);
}
