package app.conversation.actions;

/** The view side of the contacts controller whose add-number dialog SwitchConsumer 4 shows. */
public interface ConversationActionsView {
}
