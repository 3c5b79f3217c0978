/*
 * Empty Model type with no fields or behaviour of its own.
 */
package pl.ixvenia.feature.cashback.model;

import common.Model;

public class CashbackProgressItem implements Model {
}
