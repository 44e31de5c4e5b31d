package domain

/** The stored conversations, which the sync of the phone's messages writes. */
interface ConversationRepository
