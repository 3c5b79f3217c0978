/*
 * Runs a load of a Source through the wrapped Loader: load wraps the source in a Request, then
 * doLoad clears the listener list, calls the loader (through AsyncLoader.doLoad when the loader is
 * one) and calls finish afterwards.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class CompositeLoader implements ListenerRegistry {

    private Loader loader;
    private List<Listener> listeners = new ArrayList<>();

    public CompositeLoader(Loader loader) {
        this.loader = loader;
    }

    public Result load(Source source) {
        final Request request = wrap(source);
        return doLoad(request);
    }

    protected Request wrap(Source source) {
        return new Request(new SourceWrapper(source));
    }

    protected Result doLoad(Request request) {
        // Each load starts with an empty listener list, so listeners added before the call are
        // discarded.
        listeners.clear();
        Result result = null;
        // Exceptions from the loader are caught and ignored, so the result stays null; finish runs
        // in either case.
        try {
            if (loader instanceof AsyncLoader) {
                result = ((AsyncLoader) loader).doLoad(request);
            } else {
                result = loader.load(request);
            }
        } catch (Exception e) {
        } finally {
            loader.finish();
        }

        return result;
    }

    public List<Listener> getListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

}
