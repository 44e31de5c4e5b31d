package app.contacts

/** The contacts picker's screen, as its callbacks know it. */
interface ContactsView
