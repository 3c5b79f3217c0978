package o;

import io.reactivex.subjects.BehaviorSubject;

import pl.ixvenia.datasource.model.response.ActualShoppingMallState;

/**
 * The state of the shopping mall that the user is in now: at first no mall.
 */
public class ShoppingMallStateSource {
    private final BehaviorSubject<ActualShoppingMallState> state = BehaviorSubject.createDefault(new ActualShoppingMallState());

    /** The current state, then each later one. */
    public getContentPaddingTop<ActualShoppingMallState> observeState() {
        return getContentPaddingTop.wrap(state);
    }
}
