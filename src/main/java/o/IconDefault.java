package o;

import app.MenuItem;

// Fallback for menu items without an icon entry: no drawable.
final class IconDefault extends LambdaBase implements Function1 {
    public static final IconDefault INSTANCE = new IconDefault();

    /**
     * 0 is the Android resource id for "no drawable", so the row shows no icon.
     */
    public final Integer getIconRes(final MenuItem it) {
        Checks.checkParam(it, "");
        return 0;
    }

    @Override
    public Object invoke(Object value) {
        return this.getIconRes((MenuItem)value);
    }

    IconDefault() {
        super(1);
    }
}
