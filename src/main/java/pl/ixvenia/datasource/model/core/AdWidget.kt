package pl.ixvenia.datasource.model.core

data class AdWidget(
    val unitId: String,
    val width: Int? = null,
    val height: Int? = null,
    val type: Type
) {

    enum class Type {
        Unknown,
        Banner,
        Rectangle
    }

    companion object {
        private const val AD_UNIT_ID = "unitId"
        private const val AD_WIDTH = "width"
        private const val AD_HEIGHT = "height"
        private const val AD_TYPE = "placementType"

        fun newInstance(data: Map<String, String>): AdWidget {
            val unitId = data[AD_UNIT_ID] ?: ""
            val width = data[AD_WIDTH]?.toIntOrNull()
            val height = data[AD_HEIGHT]?.toIntOrNull()
            // placementType falls back to Unknown when it holds any other name (names are
            // case-sensitive); a missing unitId becomes an empty string.
            val type = Type.values().firstOrNull { it.name == data[AD_TYPE] } ?: Type.Unknown
            return AdWidget(unitId, width, height, type)
        }
    }
}
