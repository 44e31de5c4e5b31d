// Stand-in: the bundled reflection runtime's finder of compiled classes: the class of an id,
// loaded through a class loader.
package classfinder

import names.ClassIdentifier

interface ClassFinder

class BinaryClass(val klass: Class<*>)

class RuntimeClassFinder(private val classLoader: ClassLoader) : ClassFinder {
    class Found(val binaryClass: BinaryClass)

    /** Null when the class loader has no such class. */
    fun findClass(classId: ClassIdentifier): Found? {
        val packageName = classId.packageFqName.asString()
        val binaryName = classId.relativeClassName.asString().replace('.', '$')
        val name = if (packageName.isEmpty()) binaryName else "$packageName.$binaryName"
        return try {
            Found(BinaryClass(Class.forName(name, false, classLoader)))
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
