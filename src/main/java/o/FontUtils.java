/*
 * Loads a font resource once and walks the given view tree recursively, setting that typeface on
 * every TextView it finds. Tabs added after the call keep their previous typeface.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * Sets a font resource on the tab titles of a TabLayout (its tabs' text views).
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static void applyFont(TabLayout tabLayout, @FontRes int fontId, Context context) {
        // ResourcesCompat.getFont throws Resources.NotFoundException for an unknown font id.
        Typeface typeface = ResourcesCompat.getFont(context, fontId);
        applyTypeface(tabLayout, typeface);
    }

    private static void applyTypeface(View view, Typeface typeface) {
        // A TextView is checked before ViewGroup, so its own children, if any, are not visited.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The recursion goes as deep as the tab views nest, however many levels that is.
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
