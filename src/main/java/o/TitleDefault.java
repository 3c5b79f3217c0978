package o;

// Fallback for menu items without a title entry: no string resource.
final class TitleDefault extends LambdaBase implements Function1 {
    public static final TitleDefault INSTANCE = new TitleDefault();

    /**
     * Returning 0 makes getString in ProfileMenuElement produce an empty title with no lookup.
     */
    public final Integer getTitleRes(final ProfileMenuItem it) {
        Checks.checkParam(it, "");
        return 0;
    }

    @Override
    public Object invoke(Object value) {
        return this.getTitleRes((ProfileMenuItem)value);
    }

    TitleDefault() {
        super(1);
    }
}
