package app;

import o.ScreenData;
import o.lambda$connect$0;
import o.setContentPadding;

/**
 * The profile screen's data (app.SettingsViewModel): the user as the screen shows it, with the blog
 * when withBlog is set, and the change of the app's language.
 */
public interface SettingsRepository {
    setContentPadding<ScreenData> load(boolean withBlog);

    lambda$connect$0 changeLanguage(String language);
}
