package pl.ixvenia.datasource.model.response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import o.hasFocus;

/**
 * Named section that refers to cards by id. Only cardIdList goes through
 * Intrinsics.checkNotNullParameter; sectionName does not. The list is kept by reference.
 */
public final class RegisteredProgramOfflineSection {

    @hasFocus(ICustomTabsCallback = "sectionName")
    private final String sectionName;

    @hasFocus(ICustomTabsCallback = "cards")
    private final ArrayList<String> cardIdList;

    public RegisteredProgramOfflineSection(String sectionName, ArrayList<String> cardIdList) {
        Intrinsics.checkNotNullParameter((Object) cardIdList, "");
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
