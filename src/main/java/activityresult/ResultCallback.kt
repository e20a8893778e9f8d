package activityresult

/** Receives an activity result through the Activity Result API. */
typealias ResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
