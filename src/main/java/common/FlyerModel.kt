package common

/** The flyer of the ordered flyer details answer under the name that FlyerMainInfo uses. */
typealias FlyerModel = model.FlyerDetails
