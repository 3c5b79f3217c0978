package o;

import common.Model;

/** A row of the cashback screens' lists (common.Model) under another name: a withdrawal. */
public interface Barrier extends Model {
}
