/*
 * Serves two unrelated interfaces from one class, with kind picking the behaviour in each. As a
 * Function3 it combines three Rx values: kind 0 runs the DeleteMessagesUseCase on a list for the
 * given conversation, and any other kind stores two integers, their resolved forms and flag bits
 * into a DualSettingState. The a() method returns a VideoController from the wrapped target,
 * passing kind 0 straight through and rethrowing failures of the other kinds wrapped in Xv.
 */
package app.compose;

import android.os.RemoteException;

import ads.client.VideoController;

import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.Xv;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.uf;
import com.google.gson.internal.p_2;

import display.DualSettingState;

import interactor.DeleteMessagesUseCase;
import interactor.Interactors;

import io.reactivex.functions.Function3;

import java.util.List;

import kotlin.Unit;
import model.Conversation;
import shared.ValueSource;

public final class ComposeCallbackAdapter implements Function3, ji {
    public final int kind;
    public final Object target;

    public ComposeCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public VideoController a() throws Xv {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 has no try block, so anything thrown by this call escapes unwrapped.
                return ((uf) target).t();
            case 1:
                {
                    dw source = (dw) target;
                    try {
                        return source.a.h();
                    } catch (Throwable e) {
                        throw new Xv(e);
                    }
                }
            default:
                {
                    lq holder = (lq) target;
                    try {
                        return ((Hb) holder.b).c();
                    } catch (RemoteException e) {
                        throw new Xv(e);
                    }
                }
        }
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Conversation conversationEntity = (Conversation) third;
                    List list = (List) second;
                    Integer num = (Integer) first;
                    // The first value is unused; the second supplies the list and the third the
                    // conversation whose id goes into the use-case params.
                    DeleteMessagesUseCase conversationUpdate = ((ComposeViewModel) target).conversationUpdate;
                    p_2.f(list);
                    long conversationId = conversationEntity.realmGet$id();
                    Interactors.execute(conversationUpdate, new DeleteMessagesUseCase.Params(list, conversationId));
                    return unit;
                }
            default:
                {
                    ValueSource valueSource = (ValueSource) third;
                    Integer secondValue = (Integer) second;
                    Integer firstValue = (Integer) first;
                    DualSettingState state = (DualSettingState) target;
                    p_2.f(firstValue);
                    state.firstValue = firstValue;
                    // valueSource.value() is read separately for each field rather than once for
                    // both.
                    state.firstResolved = DualSettingState.resolve(state, firstValue, valueSource.value());
                    p_2.f(secondValue);
                    state.secondValue = secondValue;
                    state.secondResolved = DualSettingState.resolve(state, secondValue, valueSource.value());
                    // Bit 8 is set when the first value is non-zero and bit 4 when the second is;
                    // e.g. 5 and 0 give 8, 5 and 2 give 12, 0 and 0 give 0.
                    state.flags = (firstValue.intValue() == 0 ? 0 : 8) | (secondValue.intValue() != 0 ? 4 : 0);
                    return unit;
                }
        }
    }
}
