/*
 * Joins TargetPositionBase and TargetPositionExtras into one type with no members of its own.
 */
package app;

public abstract interface TargetPosition
  extends TargetPositionBase, TargetPositionExtras
{}
