/*
 * Response wrapper whose JSON key data maps to a nullable KeyPlacement.
 */
package pl.ixvenia.datasource.model.legacy.output

import serialization.JsonName
import pl.ixvenia.datasource.model.core.KeyPlacement

data class KeyPlacementOutput(
    @JsonName(value = "data") val data: KeyPlacement?
) : BaseOutput()
