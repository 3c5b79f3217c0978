/*
 * Walks a TabLayout's views and gives each tab's title text the font loaded from a font resource.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

/** Sets a font on the titles of a TabLayout's tabs. */
public final class TabLayoutExtensions {
    private TabLayoutExtensions() {
    }

    /**
     * Only tabs that exist when this runs are changed; tabs added later keep their own font. It
     * expects child 0 to be a ViewGroup of tabs and each tab to be a ViewGroup.
     */
    public static void setFont(TabLayout tabs, int font, Context context) {
        Typeface typeface = ResourcesCompat.getFont(context, font);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                View child = tab.getChildAt(j);
                // Only direct TextView children of a tab change, e.g. three tabs with an icon and
                // a title each give three titles changed.
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(typeface);
                }
            }
        }
    }
}
