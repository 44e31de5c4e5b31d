package app.annotation

import names.SimpleName

/** An enum entry given as an annotation's argument: the entry's name. */
class EnumArgument(val entryName: SimpleName)
