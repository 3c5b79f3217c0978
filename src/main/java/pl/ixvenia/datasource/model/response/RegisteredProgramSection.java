/*
 * Holds one wallet section as values fixed in the constructor. The getters return the very
 * references passed in, so the cards list is shared with whoever built the section.
 */
package pl.ixvenia.datasource.model.response;

import java.util.List;

import o.WalletItem;

/** A section of the user's wallet: its name, its kind and its cards. */
public class RegisteredProgramSection {
    private final String sectionName;
    private final RegisteredProgramSectionType sectionType;
    /**
     * The wildcard accepts a list of any WalletItem subtype; through this type items can be read
     * as WalletItem but not added.
     */
    private final List<? extends WalletItem> cards;

    public RegisteredProgramSection(String sectionName, RegisteredProgramSectionType sectionType, List<? extends WalletItem> cards) {
        this.sectionName = sectionName;
        this.sectionType = sectionType;
        this.cards = cards;
    }

    public String getSectionName() {
        return sectionName;
    }

    public RegisteredProgramSectionType getSectionType() {
        return sectionType;
    }

    public List<? extends WalletItem> getCards() {
        return cards;
    }
}
