package o;

/** A result that a ResultCallback receives (or a ConnectionCallback hands to its sink). */
public interface ResultData {
}
