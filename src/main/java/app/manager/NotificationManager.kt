package app.manager

/** The app's notifications, as the component hands them to the screens and services that post them. */
interface NotificationManager
