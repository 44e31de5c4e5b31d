// Stand-in: the kinds of event that the merged callback base class (SharedUtils) takes in its
// onEvent overloads, which the callbacks override as they need.
package callbacks

interface StatePayload

interface EventPayload

interface ItemPayload

interface ResultPayload

interface MessagePayload
