package o;

import app.MenuItem;

// Fallback for menu items without a title entry: no string resource.
final class TitleDefault extends LambdaBase implements Function1 {
    public static final TitleDefault INSTANCE = new TitleDefault();

    /**
     * Returning 0 makes getString in ProfileMenuElement produce an empty title with no lookup.
     */
    public final Integer getTitleRes(final MenuItem it) {
        Checks.checkParam(it, "");
        return 0;
    }

    @Override
    public Object invoke(Object value) {
        return this.getTitleRes((MenuItem)value);
    }

    TitleDefault() {
        super(1);
    }
}
