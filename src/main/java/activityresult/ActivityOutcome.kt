package activityresult

/** The result an activity returned: resultCode and data. */
typealias ActivityOutcome = androidx.activity.result.ActivityResult
