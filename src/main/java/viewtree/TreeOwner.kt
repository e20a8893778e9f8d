package viewtree

/** The lifecycle owner stored on a view tree. */
typealias TreeOwner = androidx.lifecycle.LifecycleOwner
