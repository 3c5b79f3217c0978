package o

/** A tap on a list's row, by its position (o.AmountAdapter's rows). */
fun interface ItemClickHandler {
    fun onItemClick(position: Int)
}
