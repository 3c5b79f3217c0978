package app;

/** A clickable link in a text (o.LinkColorSpan under the name that the personal data form uses). */
public abstract class LinkSpan extends o.LinkColorSpan {
}
