/*
 * Keeps the signed-in user's profile in step with the users REST service. Reads go through
 * loadProfile, which maps the response with toProfile. fetchProfile then runs the result through
 * profileUpdater and stores it with the inherited save. Writes of widgets or location send a
 * request on the io scheduler and then chain fetchProfile, so the stored profile is reloaded after
 * each change. getProfile fetches only when isLoaded asks for it and then hands back the inherited
 * observe stream.
 */
package o;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import pl.ixvenia.datasource.legacy.api.UsersRestService;
import pl.ixvenia.datasource.model.core.NamedLocation;
import pl.ixvenia.datasource.model.core.Widget;
import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.datasource.model.core.user.UserProfile;
import pl.ixvenia.datasource.model.legacy.input.LocationSetInput;
import pl.ixvenia.datasource.model.legacy.input.WidgetSetInput;
import pl.ixvenia.datasource.model.legacy.output.UserProfileOutput;
import pl.ixvenia.datasource.model.response.UserSubType;
import pl.ixvenia.feature.cashback.model.UserCashback;

public final class UserProfileRepository extends BaseRepository<UserProfile> implements ProfileSource, ShareTargetProvider {

    private final UsersRestService usersService;
    private final ProfileUpdater   profileUpdater;

    public UserProfileRepository(UsersRestService usersService, ProfileUpdater profileUpdater) {
        super(null, 1, null);
        this.usersService = usersService;
        this.profileUpdater = profileUpdater;
    }

    @Override
    public getContentPaddingTop<UserProfile> getProfile() {
        final UserProfileRepository repository = UserProfileRepository.this;
        // observe() is wrapped in getContentPaddingTop.defer, so it is called only when that
        // stream is subscribed, after the optional fetch is chained ahead of it.
        return isLoaded().onMessageChannelReady(b -> fetchIfNeeded(repository, b)).extraCallback(getContentPaddingTop.defer(() -> fetchProfileOf(repository)));
    }

    private static final ShareTarget fetchIfNeeded(UserProfileRepository repository, Boolean b) {
        // True triggers a full fetchProfile; false returns lambda$connect$0.onNavigationEvent()
        // and makes no request.
        return b ? repository.fetchProfile() : lambda$connect$0.onNavigationEvent();
    }

    private static final ObservableSource fetchProfileOf(UserProfileRepository repository) {
        return repository.observe();
    }

    @Override
    public lambda$connect$0 saveWidgets(WidgetTab tab) {
        String id = tab.getId();
        Iterable widgets = tab.getWidgets();
        // setTransformPivotTarget.ICustomTabsCallback(widgets, 10) gives the initial capacity of
        // the id list.
        ArrayList<String> list = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(widgets, 10));
        // Ids are collected in the tab's widget order; a tab with no widgets still sends an empty
        // list.
        Iterator<Widget> iterator = widgets.iterator();
        while(iterator.hasNext()) {
            Widget widget = (Widget) iterator.next();
            list.add(widget.getId());
        }
        WidgetSetInput input = new WidgetSetInput(id, list);
        final UserProfileRepository repository = UserProfileRepository.this;
        // setWidgets runs on the io scheduler; fetchProfile is wrapped in a lambda, so it is built
        // only when lambda$connect$0.onNavigationEvent invokes it.
        return usersService.setWidgets(input).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io()).onNavigationEvent(lambda$connect$0.onNavigationEvent(() -> fetchProfileAfterWidgets(repository)));
    }

    private static final ShareTarget fetchProfileAfterWidgets(UserProfileRepository repository) {
        return repository.fetchProfile();
    }

    @Override
    public lambda$connect$0 saveProfile(UserProfile profile) {
        return save(profile);
    }

    /** ShoppingMallRepository fetches the profile again after a mall is marked visited. */
    @Override
    public ShareTarget provide() {
        return fetchProfile();
    }

    @Override
    public lambda$connect$0 fetchProfile() {
      final UserProfileRepository repository = UserProfileRepository.this;
      // The loaded profile first goes through profileUpdater.updateRequest, and the result is then
      // stored via saveProfile, which calls the inherited save.
      return loadProfile().extraCallbackWithResult(profile -> updateProfile(repository, profile)).onMessageChannelReady(profile -> saveProfileFrom(repository, profile));
    }

    private static final setUseCompatPadding<UserProfile> updateProfile(UserProfileRepository repository, UserProfile profile) {
        return repository.profileUpdater.updateRequest().onNavigationEvent(setContentPadding.onNavigationEvent(profile));
    }

    private static final ShareTarget saveProfileFrom(UserProfileRepository repository, UserProfile profile) {
        return repository.saveProfile(profile);
    }

    @Override
    public lambda$connect$0 saveLocation(NamedLocation namedLocation) {
        LocationSetInput input = LocationSetInput.Companion.fromNamedLocation(namedLocation);
        final UserProfileRepository repository = UserProfileRepository.this;
        // Has the same shape as saveWidgets: the location is converted with LocationSetInput, sent
        // on the io scheduler, and then the profile is fetched again.
        return usersService.setLocation(input).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io()).onNavigationEvent(lambda$connect$0.onNavigationEvent(() -> fetchProfileAfterLocation(repository)));
    }

    private static final ShareTarget fetchProfileAfterLocation(UserProfileRepository repository) {
        return repository.fetchProfile();
    }

    private final setContentPadding<UserProfile> loadProfile() {
        final UserProfileRepository repository = UserProfileRepository.this;
        // The request is moved to the io scheduler, and each UserProfileOutput is mapped to a
        // UserProfile by toProfile.
        return usersService.getUserProfile().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallback(output -> toProfile(repository, output));
    }

    private static final UserProfile toProfile(UserProfileRepository repository, UserProfileOutput output) {
        String id = output.getUser().getId();
        String firstName = output.getUser().getFirstName();
        String lastName = output.getUser().getLastName();
        String displayName = output.getUser().getDisplayName();
        String email = output.getUser().getEmail();
        UserProfileOutput.UserOutput.Location location = output.getUser().getLocation();
        // A missing location becomes a null place description rather than a NullPointerException.
        String s = (location == null) ? null : location.getPlaceDescription();
        UserProfile.GenderType type = repository.toGender(output.getUser().getGender());
        String providerName = output.getUser().getProviderName();
        UserSubType userSubType = output.getUser().getUserSubType();
        // A null sub type falls back to UserSubType.Unknown; cashback and widget tabs are passed
        // through as they are, even when null.
        UserSubType subType = (userSubType == null) ? UserSubType.Unknown : userSubType;
        UserCashback cashback = output.getUser().getCashback();
        List<WidgetTab> widgetTabs = output.getUser().getWidgetTabs();
        return new UserProfile(id, firstName, lastName, displayName, email, s, type, providerName, subType, cashback, widgetTabs);
    }

    private final UserProfile.GenderType toGender(UserProfileOutput.UserOutput.GenderType type) {
        // Null is handled before the switch, because switching on a null enum throws
        // NullPointerException.
        if(type == null) {
            return UserProfile.GenderType.Unknown;
        }
        switch(type) {
            case Female:
                return UserProfile.GenderType.Female;
            case Male:
                return UserProfile.GenderType.Male;
            case Unknown:
                return UserProfile.GenderType.Unknown;
            // Any output constant other than the three listed throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
