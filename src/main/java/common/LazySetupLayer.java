/*
 * A rendering layer that runs its setup lazily on the worker thread during draw, retrying it each
 * pass before any drawing happens. The first pass creates a context object and tells the setup
 * listeners that setup has started. The enabled flag stays true while setup is still pending.
 * Releasing or rebinding that context resets the layer so that the next pass repeats setup.
 * markDirty lets callers report that another pass is needed.
 */
package common;

import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class LazySetupLayer extends BaseLayer {
    private ContextObject pendingRelease;
    private boolean dirty;
    private boolean firstPass = true;
    private boolean enabled = true;

    public LazySetupLayer(StateHandler stateHandler) {
        super(stateHandler);
    }

    protected final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected final void finalize() throws Throwable {
        this.pendingRelease = null;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.flush();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.flush();
    }

    public final void markDirty() {
        this.dirty = true;
    }

    @WorkerThread
    public final boolean draw(RenderRequest pass) {
        this.dirty = false;
        if (this.firstPass) {
            this.firstPass = false;
            this.enabled = true;
            // When the rendering context is released or rebound, the layer returns to its
            // first-pass state, so setup and the listener notifications run again.
            this.pendingRelease = new ContextObject(){

                @Override
                protected void onRelease() {
                    LazySetupLayer.this.firstPass = true;
                    LazySetupLayer.this.setEnabled(true);
                }

                @Override
                protected void onRebound() {
                    super.onRebound();
                    LazySetupLayer.this.firstPass = true;
                    LazySetupLayer.this.setEnabled(true);
                    LazySetupLayer.this.onContextRebound();
                }
            };
            for (BaseLayer.SetupListener listener : this.getSetupListeners()) {
                listener.onSetupStart();
            }
        }
        // Setup is retried on each pass until it succeeds; drawing starts only afterwards.
        if (this.enabled && !(this.enabled = !this.onSetup())) {
            this.onSetupDone();
        }
        if (!this.enabled) {
            this.onDraw(pass);
            // Returns true only when markDirty was not called after the flag was cleared at the
            // top of this method, for example during onDraw.
            return this.dirty ^ true;
        }
        return false;
    }

    @WorkerThread
    protected abstract void onDraw(RenderRequest pass);

    @WorkerThread
    protected void onSetupDone() {
    }

    public void onContextRebound() {
    }
}
