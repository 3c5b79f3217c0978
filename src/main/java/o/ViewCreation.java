package o;

/** A view creation step; its Result is the outcome that ResultHandler.handle receives. */
public final class ViewCreation {
    private ViewCreation() {
    }

    public static final class Result {
    }
}
