package o;

import common.GiftCardCurrentState;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus;

/** What the gift card detail screen (o.GiftCardDetailFragment) is told to show or do, one value at a time. */
public abstract class GiftCardDetailState {
    private GiftCardDetailState() {
    }

    public static final class Loading extends GiftCardDetailState {
        private final boolean loading;

        public Loading(boolean loading) {
            this.loading = loading;
        }

        public boolean isLoading() {
            return loading;
        }
    }

    /** The title, with the part of it (the sender's name) that is set in bold. */
    public static final class Title extends GiftCardDetailState {
        private final String text;
        private final String highlight;

        public Title(String text, String highlight) {
            this.text = text;
            this.highlight = highlight;
        }

        public String getText() {
            return text;
        }

        public String getHighlight() {
            return highlight;
        }
    }

    /** The card info page (a wish, a debit card or a thank-you) and whether the how-to-use page and the tabs show. */
    public static final class Pages extends GiftCardDetailState {
        private final GiftCardDetailEntity entity;
        private final boolean showHowToUse;
        private final boolean showTabs;

        public Pages(GiftCardDetailEntity entity, boolean showHowToUse, boolean showTabs) {
            this.entity = entity;
            this.showHowToUse = showHowToUse;
            this.showTabs = showTabs;
        }

        public GiftCardDetailEntity getEntity() {
            return entity;
        }

        public boolean getShowHowToUse() {
            return showHowToUse;
        }

        public boolean getShowTabs() {
            return showTabs;
        }
    }

    /** The message under the card and which of its buttons show. */
    public static final class Actions extends GiftCardDetailState {
        private final String message;
        private final boolean showCalendar;
        private final boolean showAction;
        private final boolean showRetry;
        private final boolean showDelete;

        public Actions(String message, boolean showCalendar, boolean showAction, boolean showRetry, boolean showDelete) {
            this.message = message;
            this.showCalendar = showCalendar;
            this.showAction = showAction;
            this.showRetry = showRetry;
            this.showDelete = showDelete;
        }

        public String getMessage() {
            return message;
        }

        public boolean getShowCalendar() {
            return showCalendar;
        }

        public boolean getShowAction() {
            return showAction;
        }

        public boolean getShowRetry() {
            return showRetry;
        }

        public boolean getShowDelete() {
            return showDelete;
        }
    }

    /** The card's picture, the card it opens, and whether the device's settings are checked. */
    public static final class Card extends GiftCardDetailState {
        private final Asset asset;
        private final GiftCardCurrentState label;
        private final boolean checkSettings;

        public Card(Asset asset, GiftCardCurrentState label, boolean checkSettings) {
            this.asset = asset;
            this.label = label;
            this.checkSettings = checkSettings;
        }

        public Asset getAsset() {
            return asset;
        }

        public GiftCardCurrentState getLabel() {
            return label;
        }

        public boolean getCheckSettings() {
            return checkSettings;
        }
    }

    public static final class ErrorMessage extends GiftCardDetailState {
        private final String message;

        public ErrorMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class Retry extends GiftCardDetailState {
    }

    public static final class OpenLabel extends GiftCardDetailState {
        private final GiftCardCurrentState label;

        public OpenLabel(GiftCardCurrentState label) {
            this.label = label;
        }

        public GiftCardCurrentState getLabel() {
            return label;
        }
    }

    public static final class Intro extends GiftCardDetailState {
        private final GiftCardCurrentState label;

        public Intro(GiftCardCurrentState label) {
            this.label = label;
        }

        public GiftCardCurrentState getLabel() {
            return label;
        }
    }

    public static final class WishStatus extends GiftCardDetailState {
        private final boolean showReminder;
        private final String cardId;
        private final String wishId;
        private final GiftCardDetailWishEntityStatus status;

        public WishStatus(boolean showReminder, String cardId, String wishId, GiftCardDetailWishEntityStatus status) {
            this.showReminder = showReminder;
            this.cardId = cardId;
            this.wishId = wishId;
            this.status = status;
        }

        public boolean getShowReminder() {
            return showReminder;
        }

        public String getCardId() {
            return cardId;
        }

        public String getWishId() {
            return wishId;
        }

        public GiftCardDetailWishEntityStatus getStatus() {
            return status;
        }
    }

    public static final class PrintDialog extends GiftCardDetailState {
        private final boolean showReminder;

        public PrintDialog(boolean showReminder) {
            this.showReminder = showReminder;
        }

        public boolean getShowReminder() {
            return showReminder;
        }
    }

    public static final class Communication extends GiftCardDetailState {
        private final UserCommunication communication;

        public Communication(UserCommunication communication) {
            this.communication = communication;
        }

        public UserCommunication getCommunication() {
            return communication;
        }
    }

    public static final class Navigate extends GiftCardDetailState {
        private final String route;

        public Navigate(String route) {
            this.route = route;
        }

        public String getRoute() {
            return route;
        }
    }

    public static final class RetryVerification extends GiftCardDetailState {
        private final String id;

        public RetryVerification(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static final class Validation extends GiftCardDetailState {
        public enum Result {
            UserValidationInProgress,
            UserValidationFailure
        }

        private final Result result;

        public Validation(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return result;
        }
    }

    public static final class Close extends GiftCardDetailState {
    }
}
