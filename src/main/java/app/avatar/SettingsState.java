/*
 * A stateless error sink, so one shared instance serves every stream.
 */
package app.avatar;

import app.functions.OneArgFunction;
import logging.Logger;

/** Where a failed purchase stream ends (SubscribeOnMainLambda): the error is logged. */
public final class SettingsState implements OneArgFunction {
    public static final SettingsState INSTANCE = new SettingsState();

    private SettingsState() {
    }

    @Override
    public Object invoke(Object error) {
        // The argument must be a Throwable or the cast throws. Unit is returned as the function's
        // result.
        Logger.warnThrowable((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
