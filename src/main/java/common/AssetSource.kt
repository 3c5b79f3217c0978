package common

/** A gift card asset (picture, animation or the user's own image) that the personalization screens show. */
interface AssetSource
