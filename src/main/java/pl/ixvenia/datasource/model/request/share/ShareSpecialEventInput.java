/*
 * Immutable pair of a special event id and its SpecialEventType, set only through the constructor,
 * with fields tagged specialEventId and specialEventType.
 */
package pl.ixvenia.datasource.model.request.share;

import o.FieldName;

import pl.ixvenia.datasource.model.response.SpecialEventType;

public class ShareSpecialEventInput {
    @FieldName("specialEventId")
    private String specialEventId;
    @FieldName("specialEventType")
    private SpecialEventType specialEventType;

    public ShareSpecialEventInput(String specialEventId, SpecialEventType specialEventType) {
        this.specialEventId = specialEventId;
        this.specialEventType = specialEventType;
    }
}
