package pl.ixvenia.datasource.model.response.cardvirtualization;

import kotlin.jvm.internal.Intrinsics;

import o.hasFocus;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualizationCardImageUploadOutput extends BaseOutput {
    @hasFocus(ICustomTabsCallback = "id")
    private final String id;

    /**
     * The id goes to Intrinsics.checkNotNullParameter after super().
     * VirtualizationRegisterCardOutput does not make this call.
     */
    public VirtualizationCardImageUploadOutput(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "");
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }
}
