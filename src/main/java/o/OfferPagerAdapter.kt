package o

/** The offer pager's adapter: one details page per discount (flyers open the flyer screens). */
typealias OfferPagerAdapter = DiscountPagerAdapter
