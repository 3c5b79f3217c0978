package o;

/**
 * The parent of the flyer slider's pages: told when a page resumes, pauses and has loaded, and
 * asked for the number of pages.
 */
public interface PageStateListener {
    void onPageResumed(boolean zoomEnabled, boolean resumed, boolean regularPage);

    void onPagePaused();

    void onPageLoaded(int pageIndex, int pageCount, boolean zoomable);

    void hideLoading();

    int getPageCount();
}
