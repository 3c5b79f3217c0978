/*
 * Loads editor state through the repository and turns the result into view updates. The
 * constructor subscribes to the repository's editor-state stream and observes it on the
 * main-thread scheduler. Subscribing reports loading started, each emitted state is wrapped in
 * EditorStateLoaded and passed to onResult, and errors go to onLoadingFailed. The load methods
 * subscribe with no callbacks of their own, so the presenter only learns their outcomes through
 * that constructor subscription. Each returned handle is added to getRequests().
 */
package o;

import android.net.Uri;

import pl.ixvenia.datasource.model.response.giftcard.EditorState;

public final class EditorStatePresenter extends BasePresenter<EditorStateLoaded> {
    private final EditorStateRepository repository;
    
    public EditorStatePresenter(final EditorStateRepository repository) {
        super();
        Checks.checkParameterNotNull(repository, "");
        this.repository = repository;
        final EditorStatePresenter this_ = this;
        // this_ is passed into the static helpers so that each lambda receives the presenter
        // explicitly.
        final RequestHandle requestDisposable = this.repository.observeEditorState().observeOn(MainThreadScheduler.mainThread()).doOnSubscribe(handle -> onSubscribe(this_, handle)).subscribe(editorState -> onSuccess(this_, editorState), error -> onError(this_, error));
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    private static final void onSubscribe(final EditorStatePresenter presenter, final RequestHandle requestHandle) {
        Checks.checkParameterNotNull(presenter, "");
        presenter.onLoadingStarted();
    }
    
    private static final void onError(final EditorStatePresenter presenter, final Throwable it) {
        Checks.checkParameterNotNull(presenter, "");
        Checks.checkNotNullValue((Object)it, "");
        presenter.onLoadingFailed(it);
    }
    
    private static final void onSuccess(final EditorStatePresenter presenter, final EditorState editorState) {
        Checks.checkParameterNotNull(presenter, "");
        Checks.checkNotNullValue(editorState, "");
        presenter.onResult(new EditorStateLoaded(editorState));
    }
    
    /**
     * Mode and the string keys are null-checked before the repository is called. loadByIndex and
     * the Uri variants pass their argument through unchecked.
     */
    public final void loadByMode(final EditorState.Mode mode) {
        Checks.checkParameterNotNull(mode, "");
        final RequestHandle requestDisposable = this.repository.loadByMode(mode).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    public final void loadByKey(final String key) {
        Checks.checkParameterNotNull(key, "");
        final RequestHandle requestDisposable = this.repository.loadByKey(key).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    public final void loadByName(final String key) {
        Checks.checkParameterNotNull(key, "");
        final RequestHandle requestDisposable = this.repository.loadByName(key).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    public final void loadByValue(final String key) {
        Checks.checkParameterNotNull(key, "");
        final RequestHandle requestDisposable = this.repository.loadByValue(key).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    public final void loadByIndex(final int n) {
        final RequestHandle requestDisposable = this.repository.loadByIndex(n).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    public final void loadByUri(final Uri uri) {
        final RequestHandle requestDisposable = this.repository.loadByUri(uri).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
    
    public final void loadByParsedUri(final Uri uri) {
        final RequestHandle requestDisposable = this.repository.loadByParsedUri(uri).subscribe();
        Checks.checkNotNullValue(requestDisposable, "");
        RequestHandles.addTo(requestDisposable, this.getRequests());
    }
}
