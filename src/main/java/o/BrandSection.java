package o;

/** A section of a brand list (its header row's title, as o.SectionItemView shows it). */
public interface BrandSection {
    String getTitle();
}
