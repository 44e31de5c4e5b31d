// Stand-in: the bundled descriptor model's compile-time constant.
package constants

interface ConstantValue
