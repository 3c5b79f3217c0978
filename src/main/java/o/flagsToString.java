package o;

/**
 * What a program card screen (o.ProgramCardActivity) shows: the state that the screen builds from
 * its intent and hands to its action provider.
 */
public interface flagsToString {
}
