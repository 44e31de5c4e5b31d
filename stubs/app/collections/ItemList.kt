// Stand-in: the list that the merged lambdas (app.store.detail.ThemeActionFunction, kind 27) add
// each element they are handed to.
package app.collections

class ItemList : ArrayList<Any?>()
