package o;

/** The loading row of a list (Loading items): the progress row of common.ProgressRenderer. */
public final class LoadingRenderer extends common.ProgressRenderer {
    public LoadingRenderer() {
        super(Loading.class);
    }

    public static final class Loading implements Item {
    }
}
