package app.argument

/** A Java annotation's @Target element: the name of the Java element type. */
class TargetArgument(val targetName: String)
