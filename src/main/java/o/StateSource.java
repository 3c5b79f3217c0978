package o;

/** A view model whose latest state can be read at once (o.CardListViewModel's content). */
public interface StateSource {
    Object getCurrentState();
}
