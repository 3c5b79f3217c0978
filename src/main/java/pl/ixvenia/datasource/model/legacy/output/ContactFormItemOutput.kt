/*
 * Response wrapper holding a nullable list of contact form topic items.
 */
package pl.ixvenia.datasource.model.legacy.output

data class ContactFormItemOutput(
    val topicItems: List<ContactFormItem>?
) : BaseOutput()
