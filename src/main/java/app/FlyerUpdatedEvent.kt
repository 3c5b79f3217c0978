package app

/** Posted on the app's event bus when a flyer changed: FlyerRepository updates that flyer in its list. */
class FlyerUpdatedEvent(val flyerId: String)
