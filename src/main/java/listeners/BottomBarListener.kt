package listeners

/** The screen that the bottom bar's tabs switch (the inbox). */
interface BottomBarListener
