package o

import pl.ixvenia.core.platform.interactor.UserInformationManager

class EventBuilder(private val name: String) {
    /**
     * Every event starts with a userId property, before any builder call.
     */
    private val properties = listOf<EventProperty<*>>(
        StringProperty("userId", userId())
    ).toMutableList()
    private var type: AnalyticsEvent.Type = AnalyticsEvent.Type.UNDEFINED

    /**
     * The numbered param keys from withParams, withLists, withParam and withIntParam share this
     * counter. Keys follow call order: param1, param2 and so on.
     */
    private var paramCount = 0

    fun withClickFrom(clickFrom: String) =
        apply {
            properties.add(StringProperty("clickFrom", clickFrom))
        }

    fun withType(type: AnalyticsEvent.Type) =
        apply {
            this.type = type
        }

    fun withParams(vararg params: String) =
        apply {
            properties.addAll(params.map { StringProperty("param${++paramCount}", it) })
        }

    fun withLists(vararg lists: List<*>) =
        apply {
            properties.addAll(lists.map { ListProperty("param${++paramCount}", it) })
        }

    fun withItemId(itemId: String) =
        apply {
            properties.add(StringProperty("itemId", itemId))
        }

    /**
     * withParam1 and withParam2 set fixed keys and leave the counter alone. Mixing them with
     * withParam can add a second property with the same key.
     */
    fun withParam1(param1: String) =
        apply {
            properties.add(StringProperty("param1", param1))
        }

    fun withParam2(param2: String) =
        apply {
            properties.add(StringProperty("param2", param2))
        }

    fun withProperty(key: String, value: String) =
        apply {
            properties.add(StringProperty(key, value))
        }

    fun withParam(value: String) = withProperty(nextParamKey(), value)

    fun withIntProperty(key: String, value: Int) =
        apply {
            properties.add(IntProperty(key, value))
        }

    fun withIntParam(value: Int) = withIntProperty(nextParamKey(), value)

    fun withFlag(flag: Int) =
        apply {
            // A flag of 1 sends 4, and any other value sends 3.
            withIntParam(if (flag == 1) 4 else 3)
        }

    // The names that o.AnalyticsEvents calls: params and values share the numbered param keys in
    // call order; a label and a step go under their own keys.
    fun addParam(value: String) = withParam(value)

    fun addValue(value: String) = withParam(value)

    fun addLabel(label: String) = withProperty("label", label)

    fun addStep(step: String) = withProperty("step", step)

    fun addParamPair(key: String, value: String) = withProperty(key, value)

    fun addList(list: List<*>) = withLists(list)

    fun setAction(action: InteractionKind.ACTION) = withType(AnalyticsEvent.Type.valueOf(action.name))

    fun track() = send()

    // The names that app.MallAnalytics calls: the search query, the mall and a value go under their
    // own keys.
    fun withQuery(query: String) = withProperty("query", query)

    fun withMall(mall: String) = withProperty("mall", mall)

    fun withValue(value: String) = withProperty("value", value)

    // The names that o.FlyerAnalytics calls: the flyer's category, sub-category, section, item and
    // labels go under their own keys; the two-argument addParam is a named parameter.
    fun setCategory(category: String?) = withProperty("category", category.orEmpty())

    fun setSubCategory(subCategory: String?) = withProperty("subCategory", subCategory.orEmpty())

    fun setSection(section: String?) = withProperty("section", section.orEmpty())

    fun setItem(item: String?) = withProperty("item", item.orEmpty())

    fun setLabels(labels: Array<String?>) = withProperty("label", labels.joinToString(",") { it.orEmpty() })

    fun setLabelParts(vararg parts: String?) = setLabels(arrayOf(*parts))

    fun addParam(key: String, value: String?) = withProperty(key, value.orEmpty())

    fun setAction(action: TrackingEvent.Action) =
        withType(if (action == TrackingEvent.Action.VIEW_ITEM) AnalyticsEvent.Type.VIEW else AnalyticsEvent.Type.valueOf(action.name))

    // The names that app.SearchTracker and app.DiscountTracker call: params in order, the screen,
    // the item's id and name under their own keys, and the action as the event type.
    fun setParams(params: Array<String>) = withParams(*params)

    fun setScreenName(screenName: String) = withProperty("screenName", screenName)

    fun setType(action: TrackingEvent.Action) = setAction(action)

    fun setItemId(itemId: String) = withItemId(itemId)

    fun setItemName(itemName: String) = withProperty("itemName", itemName)

    // The names that o.LoyaltyEvents calls: the interaction as the event type, the target, source,
    // value and tags under their own keys, and the items as a list.
    fun type(interaction: TrackingEvent.Interaction) = withType(AnalyticsEvent.Type.valueOf(interaction.name))

    fun target(target: String?) = withProperty("target", target.orEmpty())

    fun source(source: String?) = withProperty("source", source.orEmpty())

    fun value(value: String?) = withProperty("value", value.orEmpty())

    fun tags(tags: Array<String?>) = withProperty("tags", tags.joinToString(",") { it.orEmpty() })

    fun items(items: List<*>) = withLists(items)

    fun build(type: AnalyticsEvent.Type) = withType(type).build()

    fun build() = AnalyticsEvent(name, properties, type)

    fun send() {
        EventTracker.track(build())
    }

    private fun userId(): String =
        if (UserInformationManager.getUserId().isNullOrBlank()) "00000000-0000-0000-0000-000000000000"
        else UserInformationManager.getUserId()

    private fun nextParamKey(): String = "param${++paramCount}"

    override fun toString(): String {
        return "EventBuilder(name=$name, properties=$properties, type=${type.name})"
    }

    companion object
}

/** Sends the event that [event] builds (UserCommunicationHandler's view and click events). */
fun trackEvent(event: EventBuilder) = event.send()
