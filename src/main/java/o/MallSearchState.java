package o;

/**
 * What the mall search screen shows: its progress, its content (a SelectMallViewState) or its error.
 */
public final class MallSearchState {

    public enum Status {
        LOADING,
        CONTENT,
        ERROR
    }

    private final Status status;
    private final SelectMallViewState data;

    public MallSearchState(Status status, SelectMallViewState data) {
        this.status = status;
        this.data = data;
    }

    public Status getStatus() {
        return status;
    }

    public SelectMallViewState getData() {
        return data;
    }
}
