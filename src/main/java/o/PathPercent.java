package o;

/**
 * Has no members of its own.
 */
public class PathPercent {}
