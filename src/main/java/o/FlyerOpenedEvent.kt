package o

/** Posted when a flyer is opened: app.FlyerRepository marks that flyer as no longer new. */
typealias FlyerOpenedEvent = app.FlyerUpdatedEvent
