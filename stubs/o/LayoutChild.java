// Stands in for flexbox's FlexLine (com.google.android.flexbox.FlexLine, served 3.0.0; its constructor is
// package-private: holds one) under the release's name o.LayoutChild, the lines that o.LayoutHelper (flexbox's
// FlexContainer) is handed; no member is called.
package o;

import com.google.android.flexbox.FlexLine;

public final class LayoutChild {
    public final FlexLine line;

    public LayoutChild(FlexLine line) {
        this.line = line;
    }
}
