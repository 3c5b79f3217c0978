package o

/** The REST API that FlyerSliderRepository calls: the app's Retrofit service. */
typealias ApiService = pl.ixvenia.datasource.legacy.api.GoodieRestService
