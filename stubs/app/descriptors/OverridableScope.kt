// Stand-in: the bundled descriptor model's side of a member that can be overridden.
package app.descriptors

interface OverridableScope
