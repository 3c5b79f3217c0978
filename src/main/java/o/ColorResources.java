/*
 * Resolves three colour resources once, when the class loads, and caches the resulting ints in
 * static fields. Each lookup takes its resource id from ColorIds.INSTANCE and its theme from the
 * context that ResourceProvider returns. Both must therefore be ready before this class is first
 * touched.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class ColorResources
{

    private ColorResources()
    {
    }

    public static int colorFirst;
    public static int colorSecond;
    public static int colorThird;
    public static final ColorResources INSTANCE = new ColorResources();

    static 
    {
        Resources resources = ResourceProvider.getResources();
        int i = ColorIds.INSTANCE.first;
        Context context = ResourceProvider.getContext();
        Preconditions.checkNotNullExpressionValue(context, "");
        // ResourcesCompat.getColor is given the current theme, so theme-dependent colours resolve.
        // The cached values are not refreshed if the theme changes later.
        colorFirst = ResourcesCompat.getColor(resources, i, context.getTheme());
        resources = ResourceProvider.getResources();
        i = ColorIds.INSTANCE.second;
        context = ResourceProvider.getContext();
        Preconditions.checkNotNullExpressionValue(context, "");
        colorSecond = ResourcesCompat.getColor(resources, i, context.getTheme());
        resources = ResourceProvider.getResources();
        i = ColorIds.INSTANCE.third;
        context = ResourceProvider.getContext();
        Preconditions.checkNotNullExpressionValue(context, "");
        colorThird = ResourcesCompat.getColor(resources, i, context.getTheme());
    }
}
