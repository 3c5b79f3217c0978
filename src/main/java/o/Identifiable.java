package o;

/** A model known by an identifier (a brand's or flyer's id). */
public interface Identifiable {
    String getIdentifier();
}
