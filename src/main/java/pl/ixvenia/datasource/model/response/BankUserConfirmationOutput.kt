package pl.ixvenia.datasource.model.response

import o.hasFocus

import pl.ixvenia.datasource.model.response.output.CommonServiceOutput

data class BankUserConfirmationOutput(@field:hasFocus(ICustomTabsCallback = "commonServiceOutput")
                                      val commonServiceOutput: CommonServiceOutput)
