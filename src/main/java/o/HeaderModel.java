/*
 * Holds one immutable header text and compares headers by that text alone, so list diffing treats
 * two headers with equal text as the same item with the same content. Copies are built through
 * copyDefault, which decides per bit whether to keep the current text or take a new one.
 */
package o;

public final class HeaderModel implements ItemCopyable, DiffItem {
    private final String value;

    public HeaderModel(String str) {
        ParamChecks.checkNotNullParameter(str, "");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public ItemCopyable itemCopy() {
        return copy();
    }

    @Override
    public boolean isItemTheSameAs(Object other) {
        return ParamChecks.areEqual(this, other);
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        return ParamChecks.areEqual(this, other);
    }

    public HeaderModel copy() {
        // Mask 1 tells copyDefault to ignore the null argument and reuse this header's text.
        return copyDefault(this, (String) null, 1, (Object) null);
    }

    public static HeaderModel copyDefault(HeaderModel headerModel, String str, int i, Object obj) {
        // Bit 1 set means "keep the existing text": copyDefault(h, "x", 1, null) gives h's text,
        // while a mask of 0 gives "x".
        if ((i & 1) != 0) {
            str = headerModel.value;
        }
        return headerModel.copy(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderModel)) {
            return false;
        }
        if (!ParamChecks.areEqual((Object) this.value, (Object) ((HeaderModel) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor's not-null check on the text is what this call relies on.
        return this.value.hashCode();
    }

    public final HeaderModel copy(String str) {
        ParamChecks.checkNotNullParameter(str, "");
        return new HeaderModel(str);
    }

    @Override
    public String toString() {
        return "HeaderRendererModel(text=" + this.value + ")";
    }
}
