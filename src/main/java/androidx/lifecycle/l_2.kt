package androidx.lifecycle

/** The shrunk name of a lifecycle event that the report fragment (J_2) sends: AndroidX's own. */
typealias l_2 = Lifecycle.Event
