/*
 * Model marker type that declares no fields or methods.
 */
package pl.ixvenia.feature.cashback.model.brand;

import common.Model;

public class CashbackBrandDetailsButton implements Model {
}
