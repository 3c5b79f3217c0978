/*
 * Forwards getContactItem to the ContactFormApi given at construction and returns its
 * setContentPadding<ContactFormItemOutput> result unchanged; a null source is rejected by
 * Intrinsics.checkNotNullParameter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.ContactFormItemOutput;

public final class ContactFormItemProvider {
    private final ContactFormApi source;

    public ContactFormItemProvider(ContactFormApi source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public final setContentPadding<ContactFormItemOutput> getContactItem() {
        return this.source.getContactItem();
    }
}
