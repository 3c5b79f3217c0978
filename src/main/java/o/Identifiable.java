package o;

/** An identifiable model (common.Identifiable) under another name. */
public interface Identifiable extends common.Identifiable {
}
