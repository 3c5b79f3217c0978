package o;

/** What an {@link ErrorView} shows: the layout that it inflates in place of its current one. */
public interface ErrorContent {
    int getLayoutRes();
}
