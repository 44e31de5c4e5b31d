// Stand-in: the bundled descriptor model's choice of the most specific of functions that share a
// signature. Return types are not modelled here, so none is more specific than another and the
// first stands for the group.
package overrides

object OverrideSelection {
    @JvmStatic
    fun <H> selectMostSpecific(group: Collection<H>, descriptorOf: (H) -> Any?): Collection<H> =
        if (group.isEmpty()) group else listOf(group.first())
}
