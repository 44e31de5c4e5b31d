/*
 * Turns one send action into send or schedule requests from the draft text, compose state,
 * attachments, conversation and typed recipients. It first resolves a subscription id and the
 * address list, preferring the conversation's own recipients over the typed ones, and maps the
 * send-delay preference to milliseconds. A scheduled time in the state sends everything to the
 * scheduled-message use case; otherwise the send is split by group and recipient rules into one or
 * more SendMessage calls. On every path it then clears the draft and attachments, and in editing
 * mode it pushes a completion reducer.
 */
package app.compose;

import android.net.Uri;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import io.reactivex.functions.Function5;
import io.realm.V_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import collections.IterableUtils;
import repository.ConversationRepository;
import errors.NoBranchMatchedException;
import interactor.Interactors;
import interactor.ScheduledMessageParams;
import interactor.SendMessage;
import interactor.SendMessageParams;
import kotlin.Unit;
import model.Conversation;
import model.Item;
import model.Recipient;
import shared.IndexedLambda;
import app.subscription.Subscription;
import toast.Toasts;
import com.belmerel.emoji.sms.R;

public final class SendMessageFunction implements Function5 {
    public final ComposeViewModel viewModel;
    public final ContactOption view;

    public SendMessageFunction(ComposeViewModel viewModel, ContactOption view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final Object apply(Object textValue, Object stateValue, Object attachmentsValue, Object conversationValue, Object recipientsValue) {
        List addresses;
        int subscriptionId;
        long threadId;
        String text = (String) textValue;
        ComposeState composeState = (ComposeState) stateValue;
        List list = (List) attachmentsValue;
        Conversation conversationEntity = (Conversation) conversationValue;
        Iterable iterable = (List) recipientsValue;
        ComposeViewModel composeViewModel = this.viewModel;
        Subscription subscription = composeState.subscription;
        if (subscription != null) {
            // With no subscription chosen, -1 is passed on as the subscription id.
            subscriptionId = subscription.info.getSubscriptionId();
        } else {
            subscriptionId = -1;
        }
        // Recipients of an existing conversation win; the typed recipient list is used only when
        // the conversation has none.
        boolean hasRecipients = !conversationEntity.getRecipients().isEmpty();
        if (hasRecipients) {
            Iterable recipients = conversationEntity.getRecipients();
            Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(recipients));
            Iterator it = recipients.iterator();
            while (it.hasNext()) {
                arrayList.add(((Recipient) it.next()).getAddress());
            }
            addresses = (List) arrayList;
        } else if (hasRecipients) {
            throw new NoBranchMatchedException();
        } else {
            p_2.f(iterable);
            Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((Recipient) it2.next()).getAddress());
            }
            addresses = (List) arrayList2;
        }
        // delay preference to milliseconds
        int delay = (Integer) composeViewModel.prefs.sendDelay.get();
        // Preference 1 maps to 3000 ms, 2 to 5000 and 3 to 10000; every other value, 0 included,
        // means no delay.
        if (delay == 1) {
            delay = 3000;
        } else if (delay == 2) {
            delay = 5000;
        } else if (delay != 3) {
            delay = 0;
        } else {
            delay = 10000;
        }
        boolean editing = composeState.editingMode;
        // Outside editing mode the send is always grouped; in editing mode sendAsGroup decides,
        // e.g. editing with sendAsGroup false gives one request per address.
        boolean sendTogether = !editing || composeState.sendAsGroup;
        // A non-zero scheduled time takes the scheduling path, which does not use the delay.
        if (composeState.scheduled != 0) {
            composeViewModel.updateState(ComposeStateReducers.AFTER_SCHEDULED_SEND);
            p_2.f(list);
            ArrayList arrayList3 = new ArrayList();
            // Only Item entries are kept, each turned into the string form of its URI; other
            // attachment types are left out of a scheduled message.
            for (Object next : list) {
                Item item = null;
                if (next instanceof Item) {
                    item = (Item) next;
                }
                if (item != null) {
                    arrayList3.add(item);
                }
            }
            Collection arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList3));
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                arrayList4.add(((Item) it3.next()).getUri());
            }
            Collection arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList4));
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                arrayList5.add(String.valueOf((Uri) it4.next()));
            }
            p_2.f(text);
            Interactors.execute(composeViewModel.addScheduledMessage, new ScheduledMessageParams(composeState.scheduled, subscriptionId, addresses, sendTogether, text, (List) arrayList5));
            Toasts.show(composeViewModel.context, R.string.compose_scheduled);
        } else {
            SendMessage sendMessage = composeViewModel.sendMessage;
            if (sendTogether) {
                long conversationId = conversationEntity.realmGet$id();
                p_2.f(text);
                p_2.f(list);
                // A grouped send goes out as one request to the conversation's own id with every
                // address.
                Interactors.execute(sendMessage, new SendMessageParams(subscriptionId, conversationId, addresses, text, list, delay));
            } else if (conversationEntity.getRecipients().size() == 1) {
                Iterable recipients2 = conversationEntity.getRecipients();
                Collection arrayList6 = new ArrayList(CollectionUtils.sizeOrDefault(recipients2));
                Iterator it5 = recipients2.iterator();
                while (it5.hasNext()) {
                    arrayList6.add(((Recipient) it5.next()).getAddress());
                }
                p_2.f(text);
                p_2.f(list);
                Interactors.execute(sendMessage, new SendMessageParams(subscriptionId, composeViewModel.threadId, (List) arrayList6, text, list, delay));
            } else if (addresses.size() != 1) {
                for (String address : (List<String>) addresses) {
                    Long existingThreadId = (Long) p_2.S(false, new IndexedLambda(9, composeViewModel, address));
                    // A null from the lookup means no thread was found for the address, so thread
                    // 0 is used.
                    if (existingThreadId != null) {
                        threadId = existingThreadId.longValue();
                    } else {
                        threadId = 0;
                    }
                    Conversation conversation = ((ConversationRepository) composeViewModel.conversationRepository).getConversation(threadId);
                    // When the found thread's first recipient has an address, it replaces the
                    // typed one in the request.
                    if (conversation != null) {
                        V_2 recipients3 = conversation.getRecipients();
                        if (recipients3 != null) {
                            Recipient recipientEntity = (Recipient) IterableUtils.firstOrNull(recipients3);
                            if (recipientEntity != null) {
                                String recipientAddress = recipientEntity.getAddress();
                                if (recipientAddress != null) {
                                    address = recipientAddress;
                                }
                            }
                        }
                    }
                    List singleAddress = com.google.android.exoplayer2.ui.j_2.s0(address);
                    p_2.f(text);
                    p_2.f(list);
                    Interactors.execute(sendMessage, new SendMessageParams(subscriptionId, threadId, singleAddress, text, list, delay));
                }
            } else {
                p_2.f(text);
                p_2.f(list);
                // Exactly one address, in a conversation that does not have exactly one recipient,
                // is sent to the view model's threadId.
                Interactors.execute(sendMessage, new SendMessageParams(subscriptionId, composeViewModel.threadId, addresses, text, list, delay));
            }
        }
        ((ComposeActivity) this.view).setDraft("");
        ArrayList arrayList7 = new ArrayList();
        composeViewModel.attachments.onNext(arrayList7);
        // The completion reducer runs only in editing mode and carries whether the send went out
        // grouped.
        if (editing) {
            composeViewModel.updateState(new SendCompletedReducer(sendTogether));
        }
        return Unit.INSTANCE;
    }
}
