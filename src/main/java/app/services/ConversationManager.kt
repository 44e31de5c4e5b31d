package app.services

/** Where an experiment reports the variant drawn for the user, with the experiment's label. */
interface ConversationManager {
    fun track(id: String, label: String)
}
