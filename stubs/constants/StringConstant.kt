// Stand-in: the bundled descriptor model's compile-time string constant.
package constants

class StringConstant(val value: String) : ConstantValue {
    override fun equals(other: Any?) = other is StringConstant && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "\"$value\""
}
