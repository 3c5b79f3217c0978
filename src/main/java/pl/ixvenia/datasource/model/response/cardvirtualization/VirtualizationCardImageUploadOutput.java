package pl.ixvenia.datasource.model.response.cardvirtualization;

import o.hasFocus;
import o.setPoint;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualizationCardImageUploadOutput extends BaseOutput {
    @hasFocus(ICustomTabsCallback = "id")
    private final String id;

    /**
     * The id goes to setPoint.onMessageChannelReady before super().
     * VirtualizationRegisterCardOutput does not make this call.
     */
    public VirtualizationCardImageUploadOutput(String str) {
        setPoint.onMessageChannelReady(str, "");
        super();
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }
}
