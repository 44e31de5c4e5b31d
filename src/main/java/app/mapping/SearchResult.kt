package app.mapping

import model.Conversation

/** A conversation that a search found: matchCount of its messages hold the query. */
class SearchResult(val query: String, val conversation: Conversation, val matchCount: Int)
