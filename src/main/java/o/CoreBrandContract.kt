package o

/** A brand as the newer API gives it (pl.ixvenia.datasource.model.response.CoreBrand); no caller asks it for more. */
interface CoreBrandContract
