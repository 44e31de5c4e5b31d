/*
 * Delegates each call to a new StateTransform with the same key and kind, so nothing carries over
 * between calls.
 */
package app.avatar;

import app.functions.OneArgFunction;

/**
 * The purchase flow's step that the store's product details go through (SubscribeOnMainLambda):
 * kind 0 keeps the details of one product as flow parameters, as StateTransform's mode of the same
 * number does.
 */
public final class SettingsPresenter implements OneArgFunction {
    public final String key;
    public final int kind;

    public SettingsPresenter(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        return new StateTransform(key, kind).invoke(obj);
    }
}
