package app.sms.query

/** A source of the phone's provider rows that maps each row of its cursor to a stored object. */
interface ContactSource
