/*
 * Holds one UserProfile in a volatile field behind the UserProfileRepository calls. Each write
 * (save, clear, location, tab) sits in an Action handed to lambda$connect$0.onNavigationEvent, so
 * the field changes when that Action runs, not in the method's own body. Reads go through
 * getContentPaddingTop.defer, which builds the Observable from the field as it is then. The
 * location and tab updates leave a missing profile missing.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import o.getContentPaddingTop;
import o.lambda$connect$0;
import pl.ixvenia.datasource.model.core.NamedLocation;
import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.datasource.model.core.user.UserProfile;

/**
 * The signed-in user's profile, kept in memory while the app runs.
 */
public final class UserProfileStore implements UserProfileRepository {
    /**
     * volatile so that a value written by an Action, on whatever thread runs it, is seen by later
     * reads on other threads; null means no profile is stored.
     */
    private volatile UserProfile profile;

    @Override
    public lambda$connect$0 saveProfile(UserProfile userProfile) {
        return lambda$connect$0.onNavigationEvent((Action) () -> profile = userProfile);
    }

    /** The stored profile, or nothing while none is stored. */
    @Override
    public getContentPaddingTop<UserProfile> getProfile() {
        // The field is read inside the supplier, so the result reflects the field when the
        // supplier runs, not when getProfile was called; null gives an empty Observable that
        // completes with no item.
        return getContentPaddingTop.defer(() -> profile == null ? Observable.<UserProfile>empty() : Observable.just(profile));
    }

    @Override
    public lambda$connect$0 clearProfile() {
        return lambda$connect$0.onNavigationEvent((Action) () -> profile = null);
    }

    @Override
    public lambda$connect$0 saveLocation(NamedLocation namedLocation) {
        return lambda$connect$0.onNavigationEvent((Action) () -> {
            // Read once into p so the null check and the copy work on the same profile even if
            // another write lands in between.
            UserProfile p = profile;
            if (p != null) {
                // Every field is carried over except the location display name, which becomes the
                // location's name.
                profile = p.copy(p.getId(), p.getFirstName(), p.getLastName(), p.getDisplayName(), p.getEmail(),
                        namedLocation.getName(), p.getGenderType(), p.getProviderName(), p.getUserSubType(),
                        p.getCashback(), p.getWidgetTabs());
            }
        });
    }

    /** Replaces the profile's tab that has the given tab's id. */
    @Override
    public lambda$connect$0 saveWidgetTab(WidgetTab widgetTab) {
        return lambda$connect$0.onNavigationEvent((Action) () -> {
            UserProfile p = profile;
            if (p != null) {
                List<WidgetTab> tabs = new ArrayList<>();
                for (WidgetTab tab : p.getWidgetTabs()) {
                    // Tabs are matched by id: with tabs A, B, C and a new B the list becomes A,
                    // new B, C; a tab whose id matches none is not added and the list stays as it
                    // was.
                    tabs.add(tab.getId().equals(widgetTab.getId()) ? widgetTab : tab);
                }
                profile = p.copy(p.getId(), p.getFirstName(), p.getLastName(), p.getDisplayName(), p.getEmail(),
                        p.getLocationDisplayName(), p.getGenderType(), p.getProviderName(), p.getUserSubType(),
                        p.getCashback(), tabs);
            }
        });
    }
}
