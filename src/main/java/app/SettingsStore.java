/*
 * load builds the screen's data from the first stored profile, and with withBlog also from the
 * blog settings, joining both into ScreenData. Each source turns its own failure into an error
 * wrapper before the join, so neither side reaches the join as an error. toProfileData reads the
 * session's user and language when each profile is mapped. changeLanguage wraps a single
 * preferences write in lambda$connect$0.onNavigationEvent.
 */
package app;

import android.content.SharedPreferences;

import o.BlogData;
import o.LanguageProvider;
import o.ProfileData;
import o.ScreenData;
import o.lambda$connect$0;
import o.setContentPadding;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.api.rest.category.BlogService;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.user.UserProfile;
import pl.ixvenia.datasource.model.response.EmailVerificationStatus;
import pl.ixvenia.datasource.model.response.User;

/**
 * The profile screen's data (app.SettingsViewModel): the stored user profile with the session's
 * guest and e-mail state and the app's language, the blog's settings from the server when asked,
 * and the language kept as the "culture" setting that app.PrefsStore reads.
 */
public final class SettingsStore implements SettingsRepository {
    private final UserProfileRepository profiles;
    private final BlogService blogService;
    private final UserInformationManager userInformationManager;
    private final LanguageProvider languageProvider;
    private final SharedPreferences preferences;

    public SettingsStore(UserProfileRepository profiles, BlogService blogService,
            UserInformationManager userInformationManager, LanguageProvider languageProvider,
            SharedPreferences preferences) {
        this.profiles = profiles;
        this.blogService = blogService;
        this.userInformationManager = userInformationManager;
        this.languageProvider = languageProvider;
        this.preferences = preferences;
    }

    /** A failed request ends as an error response, so the screen's state shows it. */
    @Override
    public setContentPadding<ScreenData> load(boolean withBlog) {
        // The first profile given is mapped through toProfileData. An error becomes a
        // ResponseWrapper error instead of ending the chain.
        setContentPadding<ResponseWrapper<ProfileData>> profile = profiles.getProfile().firstOrError()
                .map(this::toProfileData)
                .map(ResponseWrapper::success)
                .onErrorReturn(e -> ResponseWrapper.error(e));
        // Without the blog, ScreenData gets null as its blog part, so its readers must allow a
        // missing blog.
        if (!withBlog) {
            return profile.map(data -> new ScreenData(data, null));
        }
        setContentPadding<ResponseWrapper<BlogData>> blog = blogService.getGoodieBlogSettings()
                .map(output -> new BlogData(output.getBlogUrl(), output.isNewLabel()))
                .map(ResponseWrapper::success)
                .onErrorReturn(e -> ResponseWrapper.error(e));
        // The two wrapped results go to ScreenData's two-argument constructor. Because each was
        // wrapped first, a failed blog request still comes with its profile wrapper.
        return setContentPadding.onMessageChannelReady(profile, blog, ScreenData::new);
    }

    @Override
    public lambda$connect$0 changeLanguage(String language) {
        return lambda$connect$0.onNavigationEvent(() -> preferences.edit().putString("culture", language).apply());
    }

    private ProfileData toProfileData(UserProfile profile) {
        User user = userInformationManager.getUser();
        // A null user counts as unverified, and only the Verified status gives true.
        boolean verified = user != null && user.getEmailVerifiedStatus() == EmailVerificationStatus.Verified;
        // As LocaleHelper.applyLocale: a culture without "pl" is English.
        String culture = languageProvider.getLanguage();
        // For example, "pl-PL" gives "pl", while "en-US" or a null culture gives "en".
        String language = culture != null && culture.contains("pl") ? "pl" : "en";
        // A null first name, last name or location becomes an empty string. Gender, subtype and
        // provider pass through as they are, null included.
        return new ProfileData(
                profile.getFirstName() == null ? "" : profile.getFirstName(),
                profile.getLastName() == null ? "" : profile.getLastName(),
                userInformationManager.isGuest(),
                profile.getGenderType(),
                verified,
                profile.getUserSubType(),
                profile.getProviderName(),
                profile.getLocationDisplayName() == null ? "" : profile.getLocationDisplayName(),
                language);
    }
}
