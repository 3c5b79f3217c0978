package o;

import pl.ixvenia.datasource.model.core.wallet.GiftCard;

/** A row of the gift card list (GiftCardAdapter). */
public interface GiftCardListItem extends ListItem {

    /** One of the user's gift cards. */
    final class Card implements GiftCardListItem {
        private final GiftCard card;

        public Card(GiftCard card) {
            this.card = card;
        }

        public final GiftCard getCard() {
            return card;
        }
    }

    /** A row of text: a banner, a description, an info note or the footer. */
    abstract class Text implements GiftCardListItem {
        private final String text;

        protected Text(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    final class Banner extends Text {
        public Banner(String text) {
            super(text);
        }
    }

    final class Description extends Text {
        public Description(String text) {
            super(text);
        }
    }

    final class Info extends Text {
        public Info(String text) {
            super(text);
        }
    }

    final class Footer extends Text {
        public Footer(String text) {
            super(text);
        }
    }
}
