package o

/** The offer pager's view: the app's ViewPager whose swiping can be switched off. */
typealias AppViewPager = PagingViewPager
