package o;

/**
 * Whether a screen is loading.
 */
public class LoadingState {
    private boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
