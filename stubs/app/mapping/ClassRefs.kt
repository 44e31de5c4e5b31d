// Stand-in: the bundled built-ins' references to a class by id, and to a class whose type is asked.
package app.mapping

class ClassIdRef(@JvmField val classId: Any)

class ClassRef(@JvmField val classId: Any)
