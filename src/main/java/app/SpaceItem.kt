package app

import androidx.annotation.DimenRes
import common.ListItem
import o.RenderableItem

/**
 * Empty space in a renderer list, as high as the given dimension (SpaceRenderer shows it).
 */
class SpaceItem(@DimenRes val height: Int) : ListItem, RenderableItem
