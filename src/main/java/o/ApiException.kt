package o

import pl.ixvenia.datasource.model.response.output.CommonServiceOutput

/** A call that the server answered as failed: its result says why (its status and validation errors). */
class ApiException(val result: CommonServiceOutput) : Exception(result.resultStatus?.errorMessage)
