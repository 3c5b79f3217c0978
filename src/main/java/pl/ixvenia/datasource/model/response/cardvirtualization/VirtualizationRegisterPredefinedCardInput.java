/*
 * Adds a program id to the custom card registration input. str goes to programId and is not
 * checked, while str2 and str3 are forwarded as the barcode and card name.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualizationRegisterPredefinedCardInput extends VirtualizationRegisterCustomCardInput {
    private final String programId;

    public VirtualizationRegisterPredefinedCardInput(String str, String str2, String str3, VirtualizationRegisterCustomCardInput.CodeType codeType) {
        super(str2, str3, codeType);
        // These checks repeat the ones in the parent constructor and run after it, so a null is
        // already rejected there.
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(codeType, "");
        this.programId = str;
    }

    public final String getProgramId() {
        return this.programId;
    }
}
