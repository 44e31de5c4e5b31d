// Stand-in: the bundled Java-interop model of one argument of a Java annotation.
package javamodel

interface AnnotationArgument
