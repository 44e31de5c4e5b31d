// Stand-in: the bundled type system's markers, which its context's operations take and give.
package markers

interface TypeMarker

interface SimpleTypeMarker : TypeMarker

interface FlexibleTypeMarker : TypeMarker

interface TypeConstructorMarker
