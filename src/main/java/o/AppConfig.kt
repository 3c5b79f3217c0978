package o

/** The app's settings that FlyerSliderRepository reads, from the last app info (AppConfigStore). */
class AppConfig {
    fun getAdsRefreshFrequency(): Int = AppConfigStore.getAdsRefreshFrequency()
}
