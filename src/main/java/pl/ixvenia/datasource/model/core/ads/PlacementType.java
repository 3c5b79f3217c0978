/*
 * Lists the ad placement kinds, each constant carrying a JsonField name equal to its own name,
 * with Unknown for an undefined type.
 */
package pl.ixvenia.datasource.model.core.ads;

import common.JsonField;

/**
 * Display types
 */
public enum PlacementType {
    /**
     * Undefined view type
     */
    @JsonField(name = "Unknown")
    Unknown,
    @JsonField(name = "Banner")
    Banner,
    @JsonField(name = "Rectangle")
    Rectangle,
    @JsonField(name = "Native")
    Native,
    @JsonField(name = "Interstitial")
    Interstitial
}
