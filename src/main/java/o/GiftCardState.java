/*
 * Closed set of states that the gift card screens receive, each a nested subclass of one abstract
 * parent. Next, Back and Empty carry nothing and are shared single instances, while Content,
 * Error, Loading and ActionButtonVisibility carry one value each and are made new per change, so a
 * screen tells them apart by type.
 */
package o;

import java.util.List;

/**
 * What the gift card screens show: the list (content, error, empty, loading, the give-a-card
 * button) and the steps of making a card (next step, back).
 */
public abstract class GiftCardState {
    /**
     * Private, so only classes declared inside this one can extend it, and a check by type over
     * these seven covers every state.
     */
    private GiftCardState() {
    }

    public static final class Next extends GiftCardState {
        public static final Next INSTANCE = new Next();

        private Next() {
        }
    }

    public static final class Back extends GiftCardState {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    public static final class Content extends GiftCardState {
        private final List<GiftCardListItem> items;

        public Content(List<GiftCardListItem> items) {
            // Keeps the caller's list itself, so later changes to that list show through getItems.
            this.items = items;
        }

        public final List<GiftCardListItem> getItems() {
            return items;
        }
    }

    public static final class Error extends GiftCardState {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }
    }

    public static final class Empty extends GiftCardState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Loading extends GiftCardState {
        /**
         * One class serves both edges: GiftCardViewModel sends true before a load and false once
         * it ends, on success and on failure alike.
         */
        private final boolean loading;

        public Loading(boolean loading) {
            this.loading = loading;
        }

        public final boolean isLoading() {
            return loading;
        }
    }

    public static final class ActionButtonVisibility extends GiftCardState {
        private final boolean visible;

        public ActionButtonVisibility(boolean visible) {
            this.visible = visible;
        }

        public final boolean isVisible() {
            return visible;
        }
    }
}
