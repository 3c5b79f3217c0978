/*
 * Gives the onboarding pager one fragment per screen, in list order. A screen of type Animation
 * gets an animation fragment built from its asset address. Any other screen gets an image-and-text
 * fragment. A missing address, title or text is passed on as an empty string.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pl.ixvenia.datasource.model.response.onboarding.Screen;

/**
 * The onboarding's pages, one a screen: a full-screen animation, or a picture with a title and a text.
 */
public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Screen> screens;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, List<Screen> screens) {
        // Only the page on display is resumed, while the pages around it stay merely started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.screens = screens;
    }

    @Override
    public int getCount() {
        return screens.size();
    }

    @Override
    public Fragment getItem(int position) {
        Screen screen = screens.get(position);
        String url = screen.getAssetUrl() == null ? "" : screen.getAssetUrl();
        if (screen.getScreenType() == ScreenType.Animation) {
            return OnboardingAnimationFragment.Companion.newInstance(url);
        }
        return OnboardingImageAndTextFragment.Companion.newInstance(url,
                screen.getTitle() == null ? "" : screen.getTitle(), screen.getText() == null ? "" : screen.getText());
    }
}
