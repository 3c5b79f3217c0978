package pl.ixvenia.datasource.model.response;

import java.util.ArrayList;

import o.hasFocus;
import o.setPoint;

/**
 * Named section that refers to cards by id. Only cardIdList goes through
 * setPoint.onMessageChannelReady; sectionName does not. The list is kept by reference.
 */
public final class RegisteredProgramOfflineSection {

    @hasFocus(ICustomTabsCallback = "sectionName")
    private final String sectionName;

    @hasFocus(ICustomTabsCallback = "cards")
    private final ArrayList<String> cardIdList;

    public RegisteredProgramOfflineSection(String sectionName, ArrayList<String> cardIdList) {
        setPoint.onMessageChannelReady((Object) cardIdList, "");
        this.sectionName = sectionName;
        this.cardIdList = cardIdList;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final ArrayList<String> getCardIdList() {
        return this.cardIdList;
    }
}
