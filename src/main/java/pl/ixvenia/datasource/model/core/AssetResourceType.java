/*
 * Enumerates asset resource kinds; Cashback is the only constant.
 */
package pl.ixvenia.datasource.model.core;

public enum AssetResourceType {
    Cashback
}
