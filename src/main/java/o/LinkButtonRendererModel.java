/*
 * Immutable-style value holding a link button's text and visibility flag, with equality and
 * hashing over both fields. Both diff checks use full equality, so a change in either text or
 * visibility makes the button count as a different item. itemCopy rebuilds an equal instance
 * through the static copy with mask 3.
 */
package o;

import common.ItemVisibility;
import kotlin.jvm.internal.Intrinsics;

public final class LinkButtonRendererModel implements DiffItem, ItemVisibility {

    private boolean shouldBeVisible;
    private final String text;

    public LinkButtonRendererModel(String text, boolean shouldBeVisible) {
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
        this.shouldBeVisible = shouldBeVisible;
    }

    public final boolean shouldBeVisible() {
        return shouldBeVisible;
    }

    public final String text() {
        return text;
    }

    @Override
    public boolean isItemTheSameAs(Object other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public DiffItem itemCopy() {
        // Mask 3 sets both bits, so the null text and the false flag passed here are ignored and
        // both fields are taken from this model.
        return copy(this, null, false, 3, null);
    }

    public static LinkButtonRendererModel copy(LinkButtonRendererModel model, String text, boolean shouldBeVisible, int mask, Object marker) {
        // Bit 1 keeps the model's text and bit 2 keeps its visibility. For example, a mask of 1
        // keeps the text but takes the given visibility, and a mask of 0 takes both given values.
        return model.copy((mask & 1) != 0 ? model.text : text, (mask & 2) != 0 ? model.shouldBeVisible : shouldBeVisible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LinkButtonRendererModel))
            return false;
        LinkButtonRendererModel model = (LinkButtonRendererModel) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) model.text))
            return false;
        return this.shouldBeVisible == model.shouldBeVisible;
    }

    @Override
    public int hashCode() {
        int hashCode = this.text.hashCode();
        int visible = this.shouldBeVisible ? 1 : 0;
        // For text hash h, a visible button hashes to 31*h + 1 and a hidden one to 31*h.
        return (hashCode * 31) + visible;
    }

    public final LinkButtonRendererModel copy(String text, boolean shouldBeVisible) {
        Intrinsics.checkNotNullParameter(text, "");
        return new LinkButtonRendererModel(text, shouldBeVisible);
    }

    @Override
    public String toString() {
        return "LinkButtonRendererModel(text=" + this.text + ", shouldBeVisible=" + this.shouldBeVisible + ')';
    }
}
