// Stand-in: the bundled Java-interop model of a Java element that carries annotations.
package javamodel

interface AnnotationOwner
