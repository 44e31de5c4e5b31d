package app.subjects

/** The client that a ClientHolder keeps. */
interface SubjectHolder
