package o;

/**
 * A page of the gift card personalization pager, as the screen sees it: told when the pager
 * selects it.
 */
public interface PageState {
    void onSelected();
}
