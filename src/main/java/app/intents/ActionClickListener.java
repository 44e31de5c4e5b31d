/*
 * Routes list-row and attachment clicks from many screens through one listener class, choosing the
 * handler by the int action fixed at construction. For most actions host is an adapter or
 * presenter and holder is the clicked view holder: the case reads an index from holder.d(),
 * fetches the item at that index from the host, and pushes the item or its id onto a subject on
 * the host, where subscribers elsewhere handle it. A few actions do the work in place: editing the
 * compose text, opening a conversation, saving bubble preferences, or starting a download. Actions
 * 12 to 15, 21 and 27 use host and holder differently, as noted at each case.
 */
package app.intents;

import app.attachments.Attachment;
import app.attachments.AttachmentAdapter;
import app.attachments.AttachmentViewHolder;
import app.blocked.BlockedNumberViewHolder;
import app.blocked.BlockedNumbersAdapter;
import app.bubble.BubbleColorFunction;
import app.bubble.BubbleSettingsFragment;
import app.chat.ChatAdapter;
import app.chat.render.AudioMessageRenderer;
import app.chat.render.FileMessageRenderer;
import app.chat.render.ImageMessageRenderer;
import app.chat.render.MessageRenderer;
import app.chat.render.VideoMessageRenderer;
import app.collections.ArrayUtils;
import app.compose.EmojiPickedCallback;
import app.contacts.ContactAdapter;
import app.contacts.ContactViewHolder;
import binding.ComposeBinding;
import app.emoji.ContactFieldAdapter;
import app.emoji.ContactFieldViewHolder;
import app.emoji.EmojiCategory;
import app.model.EmojiItem;
import app.emoji.EmojiItemViewHolder;
import app.fonts.ChatProgressViewHolder;
import app.fonts.ChatViewHolder;
import app.fonts.EmojiCategoryViewHolder;
import app.fonts.EmojiPanelAdapter;
import app.fonts.FontItemViewHolder;
import app.fonts.FontListAdapter;
import app.fonts.FontSource;
import app.fonts.FontStyleAdapter;
import app.fonts.FontStyleCardViewHolder;
import app.fonts.FontStyleGridViewHolder;
import app.fonts.FontStyleViewHolder;
import app.main.GroupItemViewHolder;
import model.BlockedNumber;
import model.StickerEntity;
import model.EmojiEntity;
import app.mapping.FontStyleEntity;
import model.MmsPart;
import model.PhoneNumber;
import model.Message;
import model.ScheduledMessage;
import app.mapping.SearchResult;
import app.messages.ConversationHolder;
import app.messages.ScheduledMessageAdapter;
import app.model.FontItem;
import app.prefs.Preferences;
import app.search.EmojiAdapter;
import app.presenter.ConversationListPresenter;
import app.store.StoreAdapterCallback;
import app.store.StoreFragment;
import app.ui.EmojiTextHolder;
import app.ui.PickerAdapter;
import app.ui.TwoTextHolder;
import ui.adapter.ColorItemViewHolder;
import ui.adapter.DownloadItemViewHolder;
import ui.adapter.DownloadListAdapter;
import ui.adapter.MultiTypeAdapter;
import ui.adapter.StickerItemViewHolder;
import ui.adapter.ThemeItemViewHolder;
import ui.adapter.ThemeListAdapter;
import ui.picker.FeatureAdapter;

import gallery.ImageHolder;
import images.ImageItem;
import listitems.PickerItem;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.view.View;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity;

import io.reactivex.Observer;
import io.reactivex.subjects.Subject;

// Shared click listener; action selects which pair of objects host and holder are.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; 0 to 28 each name a specific host and holder pairing, and any
     * other value runs the sticker handler in the default branch.
     */
    public final int action;
    /**
     * Usually the adapter or presenter that owns the items and the subject to emit on; in action
     * 21 it is the bubble settings fragment and in action 27 it is the view holder instead.
     */
    public final Object host;
    /**
     * Usually the clicked view holder; in actions 12 to 15 it is the MmsPart itself, in 21 the
     * BubbleActivity, and in 27 the DownloadListAdapter.
     */
    public final Object holder;

    /**
     * Stores the pair without checking it, so a host or holder of the wrong type for the action
     * only shows up as a ClassCastException when the view is clicked.
     */
    public ActionClickListener(int action, Object host, Object holder) {
        this.action = action;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts host and holder to the types its action expects, so the action number
        // and the objects passed in must agree.
        switch (action) {
            case 0: {
                ColorPickerAdapter colorPickerAdapter = (ColorPickerAdapter) host;
                ColorViewHolder colorVh = (ColorViewHolder) holder;
                p_2.i(colorPickerAdapter, "this$0");
                p_2.i(colorVh, "$this_apply");
                // The index from d() picks the MenuItem, and only its actionId, not the item, goes
                // to clickSubject.
                final int adapterPosition = colorVh.d();
                Integer actionId = ((MenuItem) colorPickerAdapter.items.get(adapterPosition)).actionId;
                colorPickerAdapter.clickSubject.onNext(actionId);
                break;
            }
            case 1: {
                ContactAdapter contactAdapter = (ContactAdapter) host;
                ContactViewHolder vh = (ContactViewHolder) holder;
                p_2.i(contactAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                final Object contact = contactAdapter.items.get(adapterPosition);
                contactAdapter.clicks.onNext(contact);
                break;
            }
            case 2: {
                BlockedNumbersAdapter blockedAdapter = (BlockedNumbersAdapter) host;
                BlockedNumberViewHolder vh = (BlockedNumberViewHolder) holder;
                p_2.i(blockedAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                // getItem may give null for this index; a null entry is ignored, otherwise the
                // blocked number's id goes out on clicks.
                BlockedNumber blockedEntity = (BlockedNumber) blockedAdapter.getItem(vh.d());
                if (blockedEntity != null) {
                    Long id = blockedEntity.realmGet$id();
                    blockedAdapter.clicks.onNext(id);
                    break;
                }
                break;
            }
            case 3: {
                FontStyleAdapter fontStyleAdapter = (FontStyleAdapter) host;
                FontStyleViewHolder vh = (FontStyleViewHolder) holder;
                p_2.i(fontStyleAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                // Actions 3, 4 and 5 share this logic for three holder layouts: the
                // FontStyleEntity at the clicked index is emitted unchanged on the same clicks
                // subject.
                final int adapterPosition = vh.d();
                final FontStyleEntity fontBeanParcel = (FontStyleEntity) fontStyleAdapter.items.get(adapterPosition);
                fontStyleAdapter.clicks.onNext(fontBeanParcel);
                break;
            }
            case 4: {
                FontStyleAdapter fontStyleAdapter = (FontStyleAdapter) host;
                FontStyleGridViewHolder vh = (FontStyleGridViewHolder) holder;
                p_2.i(fontStyleAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                final FontStyleEntity fontBeanParcel = (FontStyleEntity) fontStyleAdapter.items.get(adapterPosition);
                fontStyleAdapter.clicks.onNext(fontBeanParcel);
                break;
            }
            case 5: {
                FontStyleAdapter fontStyleAdapter = (FontStyleAdapter) host;
                FontStyleCardViewHolder vh = (FontStyleCardViewHolder) holder;
                p_2.i(fontStyleAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                final FontStyleEntity sticker = (FontStyleEntity) fontStyleAdapter.items.get(adapterPosition);
                fontStyleAdapter.clicks.onNext(sticker);
                break;
            }
            case 6: {
                EmojiPanelAdapter panelAdapter = (EmojiPanelAdapter) host;
                EmojiCategoryViewHolder vh = (EmojiCategoryViewHolder) holder;
                p_2.i(panelAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                int adapterPosition = vh.d();
                // The EmojiCategory object itself is emitted, not an id.
                EmojiCategory item = (EmojiCategory) panelAdapter.items.get(adapterPosition);
                panelAdapter.clicks.onNext(item);
                break;
            }
            case 7: {
                FontSource adapter = (FontSource) host;
                ChatProgressViewHolder vh = (ChatProgressViewHolder) holder;
                int defaultType = FontSource.DEFAULT_TYPE;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                Message msg = (Message) adapter.getItem(adapterPosition);
                if (msg != null) {
                    // toggleSelection is asked first; when it reports the click as handled, the
                    // row only updates its activated state to match isSelected and nothing is
                    // emitted.
                    boolean handled = adapter.toggleSelection(msg.realmGet$id(), false);
                    if (handled) {
                        boolean selected = adapter.isSelected(msg.realmGet$id());
                        vh.a.setActivated(selected);
                        break;
                    } else if (!handled) {
                        // Otherwise the message id is emitted, expanded stores for that id whether
                        // the time view's visibility is other than 0 (View.VISIBLE), and e is
                        // called with the row index.
                        Long id = msg.realmGet$id();
                        adapter.clicks.onNext(id);
                        adapter.expanded.put(msg.realmGet$id(), ((HVTextView) vh.binding.time).getVisibility() != 0);
                        adapter.e(vh.d());
                        break;
                    }
                }
                break;
            }
            case 8: {
                FontSource adapter = (FontSource) host;
                ChatViewHolder vh = (ChatViewHolder) holder;
                int defaultType = FontSource.DEFAULT_TYPE;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                // Same flow as action 7, for the ChatViewHolder layout instead of
                // ChatProgressViewHolder.
                final int adapterPosition = vh.d();
                Message msg = (Message) adapter.getItem(adapterPosition);
                if (msg != null) {
                    boolean handled = adapter.toggleSelection(msg.realmGet$id(), false);
                    if (handled) {
                        boolean selected = adapter.isSelected(msg.realmGet$id());
                        vh.a.setActivated(selected);
                        break;
                    } else if (!handled) {
                        Long id = msg.realmGet$id();
                        adapter.clicks.onNext(id);
                        adapter.expanded.put(msg.realmGet$id(), ((HVTextView) vh.binding.time).getVisibility() != 0);
                        adapter.e(vh.d());
                        break;
                    }
                }
                break;
            }
            case 9: {
                FontListAdapter adapter = (FontListAdapter) host;
                FontItemViewHolder vh = (FontItemViewHolder) holder;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                // A null entry at this index is ignored; otherwise the FontBeanEntity is emitted
                // on clickSubject.
                FontBeanEntity fontEntity = (FontBeanEntity) adapter.getItem(vh.d());
                if (fontEntity != null) {
                    adapter.clickSubject.onNext(fontEntity);
                    break;
                }
                break;
            }
            case 10: {
                EmojiPanelAdapter panelAdapter = (EmojiPanelAdapter) host;
                EmojiItemViewHolder vh = (EmojiItemViewHolder) holder;
                p_2.i(panelAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                // The lookup and emission sit in a try block, so a failed cast or out-of-range
                // index is printed and the click is dropped instead of propagating out of onClick.
                try {
                    int adapterPosition = vh.d();
                    EmojiItem stickerItemParcel = (EmojiItem) panelAdapter.items.get(adapterPosition);
                    panelAdapter.clicks.onNext(stickerItemParcel);
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                break;
            }
            case 11: {
                ContactFieldAdapter fieldAdapter = (ContactFieldAdapter) host;
                ContactFieldViewHolder vh = (ContactFieldViewHolder) holder;
                p_2.i(fieldAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                final PhoneNumber field = (PhoneNumber) fieldAdapter.items.get(adapterPosition);
                // Unlike the other list cases nothing is emitted here; the PhoneNumber's id is
                // passed straight to selectField.
                fieldAdapter.selectField(field.realmGet$id());
                break;
            }
            case 12: {
                // Here holder is the MmsPart itself, not a view holder. Cases 12–15 differ
                // only in the renderer type, and each emits the part id on that renderer's
                // subject.
                MessageRenderer imageMessageRenderer = (ImageMessageRenderer) host;
                MmsPart part = (MmsPart) holder;
                p_2.i(imageMessageRenderer, "this$0");
                p_2.i(part, "$part");
                final Long partId = part.realmGet$id();
                imageMessageRenderer.subject.onNext(partId);
                break;
            }
            case 13: {
                MessageRenderer videoMessageRenderer = (VideoMessageRenderer) host;
                MmsPart part = (MmsPart) holder;
                p_2.i(videoMessageRenderer, "this$0");
                p_2.i(part, "$part");
                final Long partId = part.realmGet$id();
                videoMessageRenderer.subject.onNext(partId);
                break;
            }
            case 14: {
                MessageRenderer audioMessageRenderer = (AudioMessageRenderer) host;
                MmsPart part = (MmsPart) holder;
                p_2.i(audioMessageRenderer, "this$0");
                p_2.i(part, "$part");
                final Long partId = part.realmGet$id();
                audioMessageRenderer.subject.onNext(partId);
                break;
            }
            case 15: {
                MessageRenderer fileMessageRenderer = (FileMessageRenderer) host;
                MmsPart part = (MmsPart) holder;
                p_2.i(fileMessageRenderer, "this$0");
                p_2.i(part, "$part");
                final Long partId = part.realmGet$id();
                fileMessageRenderer.subject.onNext(partId);
                break;
            }
            case 16: {
                AttachmentAdapter attachmentAdapter = (AttachmentAdapter) host;
                AttachmentViewHolder vh = (AttachmentViewHolder) holder;
                p_2.i(attachmentAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                Attachment attachment = null;
                int adapterPosition = vh.d();
                // Items in this adapter are not all Attachment; for anything else, or an
                // Attachment whose part is null, the click does nothing, otherwise the part's id
                // is emitted.
                Object item2 = attachmentAdapter.items.get(adapterPosition);
                if (item2 instanceof Attachment) {
                    attachment = (Attachment) item2;
                }
                if (attachment != null) {
                    MmsPart partEntity = attachment.part;
                    if (partEntity != null) {
                        Long id = partEntity.realmGet$id();
                        attachmentAdapter.clicks.onNext(id);
                        break;
                    }
                }
                break;
            }
            case 17: {
                PickerAdapter pickerAdapter = (PickerAdapter) host;
                EmojiTextHolder vh = (EmojiTextHolder) holder;
                p_2.i(pickerAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                // The PickerItem at the clicked index is emitted as is.
                final PickerItem pickerEntity = (PickerItem) pickerAdapter.items.get(adapterPosition);
                pickerAdapter.clicks.onNext(pickerEntity);
                break;
            }
            case 18: {
                ConversationListPresenter presenter = (ConversationListPresenter) host;
                TwoTextHolder vh = (TwoTextHolder) holder;
                p_2.i(presenter, "this$0");
                p_2.i(vh, "$this_apply");
                // Inserts the picked emoji's content into the compose message field instead of
                // emitting; with no item or no callback the click is ignored.
                EmojiEntity emoji = (EmojiEntity) presenter.getItem(vh.d());
                if (emoji != null) {
                    EmojiPickedCallback callback = (EmojiPickedCallback) presenter.callback;
                    if (callback != null) {
                        String favorite = emoji.getContentEmoji();
                        p_2.i(favorite, "favorite");
                        ComposeBinding binding = callback.owner.mBinding;
                        // The compose binding must already exist when an emoji is picked; a null
                        // mBinding ends in a thrown exception rather than a silent skip.
                        if (binding == null) {
                            p_2.R("mBinding");
                            throw null;
                        }
                        EditText message = binding.message;
                        p_2.h(message, "message");
                        int selectionStart = message.getSelectionStart();
                        int selectionEnd = message.getSelectionEnd();
                        // A negative selection start means the field has no cursor position, so
                        // the emoji goes to the end of the text.
                        if (selectionStart < 0) {
                            message.append(favorite);
                        } else {
                            // Example: text "hi there" with start 5, end 2 and favorite "X"
                            // replaces indices 2 to 5 and gives "hiXere".
                            Editable editable = message.getText();
                            if (editable != null) {
                                // Replace the current selection (in either direction) with the emoji
                                editable.replace(Math.min(selectionStart, selectionEnd),
                                        Math.max(selectionStart, selectionEnd), favorite, 0, favorite.length());
                            }
                        }
                        // After the insert the cursor is moved to the end of the whole text, not
                        // to just after the inserted emoji.
                        message.requestFocus();
                        CharSequence current = message.getText();
                        if (current != null) {
                            message.setSelection(current.length());
                        }
                        break;
                    }
                }
                break;
            }
            case 19: {
                EmojiAdapter emojiAdapter = (EmojiAdapter) host;
                GroupItemViewHolder vh = (GroupItemViewHolder) holder;
                p_2.i(emojiAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                SearchResult result = (SearchResult) emojiAdapter.items.get(adapterPosition);
                IntentLauncher navigator = (IntentLauncher) emojiAdapter.navigator;
                // Opens the clicked search result's conversation in ComposeActivity, identified by
                // the conversation id.
                long threadId = result.conversation.realmGet$id();
                // The query extra carries the search text only when the result has at least one
                // match; with matchCount 0 it is put as null.
                String query = result.matchCount > 0 ? result.query : null;
                // getClass() on a null navigator throws NullPointerException here, before any
                // Intent is built.
                navigator.getClass();
                Intent i11 = new Intent(navigator.context, ComposeActivity.class).putExtra("threadId", threadId).putExtra("query", query);
                p_2.h(i11, "putExtra(...)");
                navigator.startActivityWithFlags(i11);
                break;
            }
            case 20: {
                ScheduledMessageAdapter adapter = (ScheduledMessageAdapter) host;
                ConversationHolder vh = (ConversationHolder) holder;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                ScheduledMessage scheduledMessage = (ScheduledMessage) adapter.getItem(vh.d());
                if (scheduledMessage != null) {
                    Long id = scheduledMessage.realmGet$id();
                    adapter.clickSubject.onNext(id);
                    break;
                }
                break;
            }
            case 21: {
                // Here host is the settings fragment holding the edited values and holder is the
                // activity; all five bubble preferences are written before finish() is called, so
                // the values are stored by the time the screen closes.
                BubbleSettingsFragment bubbleSettingsFragment = (BubbleSettingsFragment) host;
                Activity bubbleActivity = (BubbleActivity) holder;
                int defaultIndex = BubbleActivity.DEFAULT_INDEX;
                p_2.i(bubbleSettingsFragment, "$controller");
                p_2.i(bubbleActivity, "this$0");
                Preferences.bubbleStyle(bubbleSettingsFragment.getPref(), 0L, 3).set(bubbleSettingsFragment.styleName);
                // Each gradient colour array is stored as one string built by
                // ArrayUtils.joinToString; received and sent use different conversion functions
                // from BubbleColorFunction.
                String receivedGradient = ArrayUtils.joinToString(bubbleSettingsFragment.receivedGradientColors, BubbleColorFunction.INT_TO_STRING);
                Preferences.receivedGradient(bubbleSettingsFragment.getPref(), 0L, 3).set(receivedGradient);
                String sentGradient = ArrayUtils.joinToString(bubbleSettingsFragment.sentGradientColors, BubbleColorFunction.INT_TO_STRING_DEFAULT);
                Preferences.sentGradient(bubbleSettingsFragment.getPref(), 0L, 3).set(sentGradient);
                Preferences.sentColor(bubbleSettingsFragment.getPref(), 0L, 3).set(bubbleSettingsFragment.sentColor);
                Preferences.receivedColor(bubbleSettingsFragment.getPref(), 0L, 3).set(bubbleSettingsFragment.receivedColor);
                bubbleActivity.finish();
                break;
            }
            case 22: {
                ChatAdapter chatAdapter = (ChatAdapter) host;
                app.chat.ChatViewHolder vh = (app.chat.ChatViewHolder) holder;
                p_2.i(chatAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                // The raw item is emitted with no cast, so itemClicks subscribers get whatever
                // type the chat list holds at that index.
                Object item3 = chatAdapter.items.get(adapterPosition);
                chatAdapter.itemClicks.onNext(item3);
                break;
            }
            case 23: {
                FeatureAdapter featureAdapter = (FeatureAdapter) host;
                palette.ColorViewHolder vh = (palette.ColorViewHolder) holder;
                p_2.i(featureAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                // The subject to emit on is the adapter's own host field, cast to Subject; the
                // item at the clicked index is emitted as is.
                Observer observer = (Subject) featureAdapter.host;
                int adapterPosition = vh.d();
                observer.onNext(featureAdapter.items.get(adapterPosition));
                break;
            }
            case 24: {
                PickerAdapter pickerAdapter = (PickerAdapter) host;
                ImageHolder vh = (ImageHolder) holder;
                p_2.i(pickerAdapter, "this$0");
                p_2.i(vh, "$this_apply");
                final int adapterPosition = vh.d();
                // Same picker adapter as action 17, but for ImageHolder rows whose items are
                // ImageItem.
                final ImageItem pickerEntity = (ImageItem) pickerAdapter.items.get(adapterPosition);
                pickerAdapter.clicks.onNext(pickerEntity);
                break;
            }
            case 25: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                ColorItemViewHolder vh = (ColorItemViewHolder) holder;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                // A null entry is ignored; otherwise the EmojiEntity is emitted on the adapter's
                // clicks.
                EmojiEntity emojiEntity = (EmojiEntity) adapter.getItem(vh.d());
                if (emojiEntity != null) {
                    adapter.clicks.onNext(emojiEntity);
                    break;
                }
                break;
            }
            case 26: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                ui.adapter.FontItemViewHolder vh = (ui.adapter.FontItemViewHolder) holder;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                // Same as action 25 but for font rows, emitting a FontBeanEntity.
                FontBeanEntity fontEntity = (FontBeanEntity) adapter.getItem(vh.d());
                if (fontEntity != null) {
                    adapter.clicks.onNext(fontEntity);
                    break;
                }
                break;
            }
            case 27: {
                // Roles are reversed here: host is the view holder and holder is the
                // DownloadListAdapter.
                DownloadItemViewHolder vh = (DownloadItemViewHolder) host;
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) holder;
                p_2.i(vh, "$this_apply");
                p_2.i(downloadListAdapter, "this$0");
                // Only one download may run at a time
                if (vh.d() != -1 && !downloadListAdapter.enabled) {
                    // A d() value of -1 skips the click; past the guard, only an item whose
                    // downloadAction is "download" starts a download.
                    final int adapterPosition = vh.d();
                    FontItem bubbleEntity = (FontItem) downloadListAdapter.items.get(adapterPosition);
                    if (p_2.c(bubbleEntity.downloadAction, "download")) {
                        // Setting enabled first makes the guard above reject later clicks; nothing
                        // in this listener sets it back to false.
                        downloadListAdapter.enabled = true;
                        bubbleEntity.downloadAction = "downloading";
                        // The item's state becomes "downloading" and e is called with its index
                        // before the StoreFragment is notified.
                        downloadListAdapter.e(vh.d());
                        StoreAdapterCallback storeAdapterCallback = downloadListAdapter.listener;
                        if (storeAdapterCallback != null) {
                            int newDownloadPos = vh.d();
                            StoreFragment fragment = storeAdapterCallback.owner;
                            // With a listener, the StoreFragment records the row index as
                            // currentPage on its state holder and receives the FontItem on
                            // fontSubject; without one the item stays marked "downloading" and
                            // nothing is emitted.
                            fragment.getStateHolder().currentPage = newDownloadPos;
                            fragment.fontSubject.onNext(bubbleEntity);
                        }
                    }
                }
                break;
            }
            case 28: {
                ThemeListAdapter adapter = (ThemeListAdapter) host;
                ThemeItemViewHolder vh = (ThemeItemViewHolder) holder;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                ThemeEntity entity = (ThemeEntity) adapter.getItem(vh.d());
                // Clicking the theme whose key equals selectedTheme does nothing; only a non-null
                // theme with a different key is emitted.
                if (entity != null && !p_2.c(entity.getKeyTheme(), adapter.selectedTheme)) {
                    adapter.clicks.onNext(entity);
                    break;
                }
                break;
            }
            default: {
                // StickerItemViewHolder click
                MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                StickerItemViewHolder vh = (StickerItemViewHolder) holder;
                p_2.i(adapter, "this$0");
                p_2.i(vh, "$this_apply");
                StickerEntity event = (StickerEntity) adapter.getItem(vh.d());
                if (event != null) {
                    adapter.clicks.onNext(event);
                    break;
                }
                break;
            }
        }
    }
}
