/*
 * Holds the id and SpecialEventType of a shared special event, read from the specialEventId and
 * specialEventType keys. The fields are package-private and have public getters.
 */
package pl.ixvenia.datasource.model.response.share;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.SpecialEventType;

public class ShareSpecialEventInfo {

    @JsonKey("specialEventId")
    String specialEventId;

    @JsonKey("specialEventType")
    SpecialEventType specialEventType;

    public String getSpecialEventId() {
        return specialEventId;
    }

    public SpecialEventType getSpecialEventType() {
        return specialEventType;
    }
}
