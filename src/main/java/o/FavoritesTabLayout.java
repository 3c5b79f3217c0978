package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;

import com.google.android.material.tabs.TabLayout;

/**
 * The favourites screen's section tabs: each tab added is at least the set minimum width, and the tabs
 * take the given side padding.
 */
public class FavoritesTabLayout extends TabLayout {
    private int tabMinWidth;

    public FavoritesTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabMinWidth(int minWidth) {
        this.tabMinWidth = minWidth;
    }

    public void addStyledTab(Tab tab) {
        addTab(tab);
        tab.view.setMinimumWidth(tabMinWidth);
    }

    public void setTabPaddingRes(@DimenRes int paddingRes) {
        int padding = getResources().getDimensionPixelSize(paddingRes);
        for (int i = 0; i < getTabCount(); i++) {
            TabView view = getTabAt(i).view;
            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
        }
    }
}
