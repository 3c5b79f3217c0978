package app;

/**
 * Subclasses act both as a view of T and as a consumer of it.
 */
public abstract class ReadOnlyView<T> extends BaseView<T> implements ViewConsumer<T> {

  // Wraps this view once; an already wrapped view is returned as it is.
  public final ReadOnlyView<T> asReadOnly() {
    if (this instanceof WrappedReadOnlyView) {
      return this;
    }
    return new WrappedReadOnlyView<>(this);
  }
}
