package compose

/** The composer's actions, which O_2 14 only checks for presence. */
interface ComposeActions
