package app.controllers;

/**
 * The view side of a router's controller whose menu opens the conversations' confirm dialog
 * (SwitchConsumer 2 pushes ConversationsDialogPresenter on the controller's router).
 */
public interface ControllerView {
}
