package app.ui.handlers;

import app.functions.ZeroArgFunction;

/** A callback run with no argument (a dialog's cancel runs it through CancelListener). */
public interface ActionCallback extends ZeroArgFunction {
}
