package o

/** The offer pager's page counter is the app's CounterView ("prefix current/max"). */
typealias CounterTitleView = CounterView

/** Sets the shown page and the page count. */
fun CounterView.setPageCounter(current: Int, count: Int) = setCount(current, count, false)

/** Changes the shown page and keeps the count. */
fun CounterView.setCurrentPage(page: Int) = setCurrent(page)
