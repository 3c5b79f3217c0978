package o

/** The load status of the brand picker's list (o.BrandsUiState). */
enum class LoadingStatus { SUCCESS, ERROR, LOADING }
