/*
 * Three frequencies in ordinal order: Undefined first, then Daily and Weekly.
 */
package pl.ixvenia.datasource.model.response;

public enum NotificationsFrequency {

    Undefined,

    Daily,

    Weekly
}
