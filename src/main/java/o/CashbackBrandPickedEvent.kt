package o

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand

/** A cashback brand was picked on the event bus; a complaint form that listens fills its brand field with it. */
class CashbackBrandPickedEvent(val brand: CashbackBrand)
