/*
 * Keeps an ordered chain of PreviewMeasurer instances created from classes. Each one is bound to
 * the shared StateHandler and to the chain's width and height. apply passes a RenderResult through
 * them in order: GlScreenOperation members also get the allowCache flag, and the others use
 * process. A change reported by any measurer is forwarded to the single optional Callback.
 */
package o;

import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.preview.GlScreenOperation;

public final class MeasurerChain implements PreviewMeasurer.ChangeListener {
  private final ItemList<PreviewMeasurer> measurers;
  private Callback listener;
  private final StateHandler stateHandler;
  private final int width;
  private final int height;

  public MeasurerChain(final StateHandler stateHandler, final int width, final int height) {
    super();
    Checks.checkParameterNotNull(stateHandler, "");
    measurers = new ItemList<PreviewMeasurer>() {};
    this.stateHandler = stateHandler;
    this.width = width;
    this.height = height;
  }

  @WorkerThread
  public final RenderResult apply(RenderResult data, boolean allowCache) {
    for (final PreviewMeasurer s : measurers) {
      RenderResult result = null;
      if (s instanceof GlScreenOperation) {
        result = ((GlScreenOperation) s).onMessageChannelReady(data, allowCache);
      } else {
        result = s.process(data);
      }
      data = result;
    }
    return data;
  }

  @SafeVarargs
  public final void addMeasurers(@Size(min = 1L) final Class<? extends PreviewMeasurer>... types) {
    Checks.checkParameterNotNull(types, "");
    // Replaces the chain: earlier measurers are cleared, and the new ones run in the order the
    // types are given.
    measurers.clearItems();
    for (final Class<? extends PreviewMeasurer> c : types) {
      PreviewMeasurer e = null;
      try {
        // Each class needs an accessible no-argument constructor; instantiation failures are
        // rethrown as RuntimeException.
        e = c.newInstance();
      } catch (InstantiationException e2) {
        throw new RuntimeException(e2);
      } catch (IllegalAccessException e3) {
        throw new RuntimeException(e3);
      }
      addMeasurer(e);
    }
  }

  private final void addMeasurer(final PreviewMeasurer filter) {
    // The measurer gets the state handler, size and listener, and is passed to
    // stateHandler.extraCallback, before it joins the chain.
    filter.bindStateHandler(stateHandler);
    filter.setSize(width, height);
    filter.setChangeListener(this);
    stateHandler.extraCallback(filter);
    measurers.addItem(filter);
  }

  @Override
  public void onMeasurerChanged(final PreviewMeasurer filter) {
    Checks.checkParameterNotNull(filter, "");
    // The field is read once into a local so the null check and the call see the same listener
    // even if setListener runs in between.
    final Callback listener = this.listener;
    if (listener != null) listener.onChanged();
  }

  public final void setListener(final Callback listener) {
    this.listener = listener;
  }

  public interface Callback {
    void onChanged();
  }
}
