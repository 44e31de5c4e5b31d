package app.mapping

import model.Conversation

/** A conversation that a search found: matchCount of its messages hold the query. */
class SearchResult(@JvmField val query: String, @JvmField val conversation: Conversation, @JvmField val matchCount: Int)
