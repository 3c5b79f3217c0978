package o

/** An entry of a navigation back stack, as o.Navigation.eventKey reads it: its id. */
class NavigationEntry(val id: String) {
    override fun toString() = id
}

/** The name that o.Navigation.eventKey gives a route: its class's simple name. */
fun destinationName(route: Any): String = route.javaClass.simpleName
