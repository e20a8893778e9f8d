package viewowner

/** The owner a view tree hands its saved state to. */
typealias ViewOwner = androidx.savedstate.SavedStateRegistryOwner
