/*
 * Immutable response holding an unread notification count. The defaults-mask constructor puts 0 in
 * place of the given count when bit 0 is set, and the no-argument constructor goes through that
 * path.
 */
package pl.ixvenia.datasource.model.response;

import common.DefaultsMarker;
import common.FieldKey;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class UnreadNotificationsCountOutput extends BaseOutput {

    @FieldKey("unreadNotificationsCount")
    private final int unreadNotificationsCount;

    public UnreadNotificationsCountOutput(int unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    public final int getUnreadNotificationsCount() {
        return this.unreadNotificationsCount;
    }

    /**
     * Passes a mask of 1, so bit 0 is set and the count becomes 0, whatever count is passed
     * alongside it.
     */
    public UnreadNotificationsCountOutput() {
        this(0, 1, null);
    }

    // Uses the default count of 0 when bit 0 of the mask is set.
    public UnreadNotificationsCountOutput(int unreadNotificationsCount, int defaultsMask, DefaultsMarker marker) {
        // For example, mask 3 gives 3 & 1 = 1, so the count is 0; mask 2 gives 2 & 1 = 0, so the
        // given count is kept.
        this((defaultsMask & 1) != 0 ? 0 : unreadNotificationsCount);
    }
}
