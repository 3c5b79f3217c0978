package o

/** The app's event bus (FlyerSliderRepository posts on it). */
typealias AppEventBus<T> = MotionScene<T>
