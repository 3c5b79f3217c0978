package o

// The network module's factories (DesiredHeightFactory, ApplicationWrapperFactory,
// HttpCacheClientFactory) name the app's interceptors and its session store under these names.
typealias DesiredHeightInterceptor = DeviceInfoInterceptor
typealias AutoCancel = getAutoCancel
typealias ApplicationWrapper = ForceLogoutInterceptor
typealias AuthProvider = AuthService
