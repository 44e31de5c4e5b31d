// Stand-in: the bundled Java-interop tables' builder of a method's signature facts and its
// qualifiers (app.dsl.t_2, app.dsl.m_2), under the other package the merged lambdas name them by.
package fa

typealias t_2 = app.dsl.t_2

typealias m_2 = app.dsl.m_2
