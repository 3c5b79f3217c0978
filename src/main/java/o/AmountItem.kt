/*
 * One selectable money amount; `selected` is flipped in place when the chosen amount changes.
 */
package o

import java.math.BigDecimal

data class AmountItem(
        val amount: BigDecimal,
        var selected: Boolean)
