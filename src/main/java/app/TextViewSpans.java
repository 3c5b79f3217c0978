package app;

/** The text views' span helpers; SpannedText holds their functions. */
public final class TextViewSpans {
    public static final TextViewSpans INSTANCE = new TextViewSpans();

    private TextViewSpans() {
    }
}
