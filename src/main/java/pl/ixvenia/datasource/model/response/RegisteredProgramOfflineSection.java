package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Named section that refers to cards by id. Only cardIdList goes through
 * Intrinsics.checkNotNullParameter; sectionName does not. The list is kept by reference.
 */
public final class RegisteredProgramOfflineSection {

    @SerializedName("sectionName")
    private final String sectionName;

    @SerializedName("cards")
    private final ArrayList<String> cardIdList;

    public RegisteredProgramOfflineSection(String sectionName, ArrayList<String> cardIdList) {
        Intrinsics.checkNotNullParameter(cardIdList, "");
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
