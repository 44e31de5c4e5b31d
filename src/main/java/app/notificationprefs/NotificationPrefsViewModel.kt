package app.notificationprefs

/** The notification settings' presenter under the name the injector gives it. */
typealias NotificationPrefsViewModel = notificationprefs.NotificationPrefsViewModel
