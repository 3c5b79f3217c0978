package common;

import android.content.Context;
import android.util.AttributeSet;

import o.FavoritesTabLayout;

/** The favourites screen's section tabs (o.FavoritesTabLayout) under the name that its view binding looks up. */
public class TabLayout extends FavoritesTabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
