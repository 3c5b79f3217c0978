package common

/** The gift card asset (common.AssetSource) under the animation asset's name. */
interface AssetUris : AssetSource
