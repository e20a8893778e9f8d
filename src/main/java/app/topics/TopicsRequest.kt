package app.topics

/** What a caller asks the topics service: the SDK name and whether to record the observation. */
class TopicsRequest @JvmOverloads constructor(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = true
)
