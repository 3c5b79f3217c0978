package common;

/** A state model of the editor that a StateHandler holds. */
public interface StateModel {
}
