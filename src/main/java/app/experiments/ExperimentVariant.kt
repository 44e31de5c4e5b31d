package app.experiments

/** One variant of an experiment: the value it gives and the id it is stored and tracked by. */
class ExperimentVariant(@JvmField val value: Any?, @JvmField val id: String)
