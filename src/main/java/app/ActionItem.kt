package app

import common.ListItem
import o.RenderableItem

/**
 * The action row at the end of the receipt list (ActionRenderer shows it).
 */
class ActionItem : ListItem, RenderableItem
