package O7

/** The conversation info controller under the name the conversation info activity starts it by. */
typealias BubbleSettingsView = app.conversation.actions.BubbleSettingsView
