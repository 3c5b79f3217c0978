/*
 * Wraps a loyalty program card for the wallet list. Its getters pass through to the card, while
 * the base holds display flags that are set after construction. The list treats two items as the
 * same row when they share a card id. It redraws a row when the card, the cut bottom or the white
 * view differs. itemCopy carries over those flags and the top margin.
 */
package pl.ixvenia.datasource.model.response;

import java.util.List;

import app.WalletBaseItemModel;
import o.WalletItem;

/** A loyalty program card of the user's wallet, as the wallet list shows it. */
public class RegisteredProgramOutput extends WalletBaseItemModel implements WalletItem {
    private final UserProgramCardModel card;

    public RegisteredProgramOutput(UserProgramCardModel card) {
        // The base gets three false flags and the card's header.
        super(false, false, false, card.getHeader());
        this.card = card;
    }

    public String getProgramId() {
        return card.getProgramId();
    }

    public String getCardId() {
        return card.getCardId();
    }

    public String getCardName() {
        return card.getHeader();
    }

    public String getProgramDescription() {
        return card.getDescription();
    }

    public String getBrandLogo() {
        return card.getLogoImage();
    }

    public String getCardBackgroundImage() {
        return card.getBackgroundImage();
    }

    public String getFoodCourtMarkImage() {
        return card.getFoodCourtMarkImage();
    }

    public String getCardTextColor() {
        return card.getTextColor();
    }

    public List<WalletCardModelType> getCardType() {
        return card.getCardType();
    }

    /** A card without the flag needs no app update. */
    public boolean getAppUpdateRequired() {
        // Using equals also turns a null value into false, where unboxing would throw.
        return Boolean.TRUE.equals(card.isAppUpdateRequired());
    }

    @Override
    public boolean isItemTheSameAs(Object other) {
        // Two items are the same row when their card ids match, even if the content changed. This
        // item's card id must not be null.
        return other instanceof RegisteredProgramOutput && getCardId().equals(((RegisteredProgramOutput) other).getCardId());
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        // The top margin is not compared, so a change to it alone does not count as new content.
        return other instanceof RegisteredProgramOutput && card.equals(((RegisteredProgramOutput) other).card)
                && isCardBottomCut() == ((RegisteredProgramOutput) other).isCardBottomCut()
                && isWhiteMagicViewVisible() == ((RegisteredProgramOutput) other).isWhiteMagicViewVisible();
    }

    @Override
    public RegisteredProgramOutput itemCopy() {
        // The copy points to the same card object. The flags below are copied from this item
        // because the constructor does not set them.
        RegisteredProgramOutput copy = new RegisteredProgramOutput(card);
        copy.setCardBottomCut(isCardBottomCut());
        copy.setApplyTopMargin(getApplyTopMargin());
        copy.setWhiteMagicViewVisible(isWhiteMagicViewVisible());
        return copy;
    }
}
