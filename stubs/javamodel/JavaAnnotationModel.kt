// Stand-in: the bundled Java-interop model of a Java annotation.
package javamodel

interface JavaAnnotationModel
