package tasks

/** A play-services Task that a background worker hands back for the work it was given. */
typealias PendingTask = com.google.android.gms.tasks.Task<*>
