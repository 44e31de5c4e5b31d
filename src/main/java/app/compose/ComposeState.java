/*
 * Immutable value of thirty final fields; a new instance is built for each change instead of
 * altering one. The full constructor sets every field, while the shorter one fills the last seven
 * with fixed defaults. The static copy keeps the fields chosen by a bit mask and takes the rest
 * from its arguments, but it always carries over fontData and the last seven. equals and hashCode
 * both take in all thirty fields, and toString prints them all.
 */
package app.compose;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;

import app.hashing.HashHelper;
import app.subscription.Subscription;

import io.realm.i0_2;

import java.util.List;

public final class ComposeState {
    /**
     * May be null, and hashCode then adds 0; otherwise hashCode uses this subscription's value
     * field, not the Subscription object.
     */
    public final Subscription subscription;
    public final String remaining;
    public final String query;
    public final String conversationTitle;
    public final boolean hasError;
    public final boolean editingMode;
    public final boolean sendAsGroup;
    public final boolean loading;
    public final boolean attaching;
    public final boolean canSend;
    public final long threadId;
    public final long searchSelectionId;
    public final long scheduled;
    public final int searchSelectionPosition;
    public final int selectedMessages;
    public final int searchResults;
    /**
     * Set only by a constructor: copy has no parameter for it and always carries over the old
     * state's value. May be null, and hashCode then adds 0.
     */
    public final i0_2 fontData;
    public final FontBeanEntity fontBeanEntity;
    /**
     * hashCode calls hashCode on this list, on attachments and on both response lists with no null
     * check, so a state holding null in any of them throws when hashed.
     */
    public final List selectedChips;
    public final List attachments;
    public final List emojiComposeResponse;
    public final List stickerComposeResponse;
    /**
     * May be null: hashCode counts a null pair as 0 and toString prints null.
     */
    public final kotlin.Pair messages;
    // The reducers' fields: the newest message's id, whether contacts may be read, the count of
    // the conversation's messages, an attachment waiting to be added, the message long-pressed,
    // and the emoji panel's page and page count.
    public final long lastMessageId;
    public final boolean hasContactPermission;
    public final int messageCount;
    public final Object pendingAttachment;
    public final Object selectedMessage;
    public final int selectedPageIndex;
    public final int pages;

    /**
     * Defaults the seven trailing fields: lastMessageId -1, hasContactPermission false,
     * messageCount 0, pendingAttachment and selectedMessage null, and selectedPageIndex and pages
     * 0.
     */
    public ComposeState(boolean hasError, boolean editingMode, long threadId, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, String query, long searchSelectionId, int searchSelectionPosition, int searchResults, kotlin.Pair messages, int selectedMessages, long scheduled, List attachments, boolean attaching, String remaining, Subscription subscription, boolean canSend, i0_2 fontData, List emojiComposeResponse, List stickerComposeResponse, FontBeanEntity fontBeanEntity) {
        this(hasError, editingMode, threadId, selectedChips, sendAsGroup, conversationTitle, loading, query, searchSelectionId, searchSelectionPosition, searchResults, messages, selectedMessages, scheduled, attachments, attaching, remaining, subscription, canSend, fontData, emojiComposeResponse, stickerComposeResponse, fontBeanEntity, -1L, false, 0, null, null, 0, 0);
    }

    /**
     * Stores each argument as given, lists included, with no copying, so a list changed later by
     * whoever holds it also changes this state and its hash.
     */
    public ComposeState(boolean hasError, boolean editingMode, long threadId, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, String query, long searchSelectionId, int searchSelectionPosition, int searchResults, kotlin.Pair messages, int selectedMessages, long scheduled, List attachments, boolean attaching, String remaining, Subscription subscription, boolean canSend, i0_2 fontData, List emojiComposeResponse, List stickerComposeResponse, FontBeanEntity fontBeanEntity, long lastMessageId, boolean hasContactPermission, int messageCount, Object pendingAttachment, Object selectedMessage, int selectedPageIndex, int pages) {
        p_2.i(selectedChips, "selectedChips");
        p_2.i(conversationTitle, "conversationTitle");
        p_2.i(query, "query");
        p_2.i(attachments, "attachments");
        p_2.i(remaining, "remaining");
        p_2.i(emojiComposeResponse, "emojiComposeResponse");
        p_2.i(stickerComposeResponse, "stickerComposeResponse");
        this.hasError = hasError;
        this.editingMode = editingMode;
        this.threadId = threadId;
        this.selectedChips = selectedChips;
        this.sendAsGroup = sendAsGroup;
        this.conversationTitle = conversationTitle;
        this.loading = loading;
        this.query = query;
        this.searchSelectionId = searchSelectionId;
        this.searchSelectionPosition = searchSelectionPosition;
        this.searchResults = searchResults;
        this.messages = messages;
        this.selectedMessages = selectedMessages;
        this.scheduled = scheduled;
        this.attachments = attachments;
        this.attaching = attaching;
        this.remaining = remaining;
        this.subscription = subscription;
        this.canSend = canSend;
        this.fontData = fontData;
        this.emojiComposeResponse = emojiComposeResponse;
        this.stickerComposeResponse = stickerComposeResponse;
        this.fontBeanEntity = fontBeanEntity;
        this.lastMessageId = lastMessageId;
        this.hasContactPermission = hasContactPermission;
        this.messageCount = messageCount;
        this.pendingAttachment = pendingAttachment;
        this.selectedMessage = selectedMessage;
        this.selectedPageIndex = selectedPageIndex;
        this.pages = pages;
    }

    // Each set bit in mask keeps the current value of the matching field; editingMode is reset to false unless kept, fontData is always kept.
    public static ComposeState copy(ComposeState state, boolean hasError, long threadId, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, String query, long searchSelectionId, int searchSelectionPosition, int searchResults, kotlin.Pair messages, int selectedMessages, long scheduled, List attachments, boolean attaching, String remaining, Subscription subscription, boolean canSend, List emojiComposeResponse, List stickerComposeResponse, FontBeanEntity fontBeanEntity, int mask) {
        // Bits follow field order, doubling each time, from 1 for hasError to 4194304 for
        // fontBeanEntity. For example, mask 4 | 64 = 68 keeps threadId and loading, sets
        // editingMode to false and takes every other field from the arguments. Arguments for kept
        // fields are ignored.
        if ((mask & 1) != 0) {
            hasError = state.hasError;
        }
        // No editingMode parameter exists, so copy can only keep it or clear it.
        boolean newEditingMode = (mask & 2) != 0 ? state.editingMode : false;
        long newThreadId = (mask & 4) != 0 ? state.threadId : threadId;
        List newSelectedChips = (mask & 8) != 0 ? state.selectedChips : selectedChips;
        boolean newSendAsGroup = (mask & 16) != 0 ? state.sendAsGroup : sendAsGroup;
        String newConversationTitle = (mask & 32) != 0 ? state.conversationTitle : conversationTitle;
        boolean newLoading = (mask & 64) != 0 ? state.loading : loading;
        String newQuery = (mask & 128) != 0 ? state.query : query;
        long newSearchSelectionId = (mask & 256) != 0 ? state.searchSelectionId : searchSelectionId;
        int newSearchSelectionPosition = (mask & 512) != 0 ? state.searchSelectionPosition : searchSelectionPosition;
        int newSearchResults = (mask & 1024) != 0 ? state.searchResults : searchResults;
        kotlin.Pair newMessages = (mask & 2048) != 0 ? state.messages : messages;
        int newSelectedMessages = (mask & 4096) != 0 ? state.selectedMessages : selectedMessages;
        long newScheduled = (mask & 8192) != 0 ? state.scheduled : scheduled;
        List newAttachments = (mask & 16384) != 0 ? state.attachments : attachments;
        boolean newAttaching = (mask & 32768) != 0 ? state.attaching : attaching;
        String newRemaining = (mask & 65536) != 0 ? state.remaining : remaining;
        Subscription newSubscription = (mask & 131072) != 0 ? state.subscription : subscription;
        boolean newCanSend = (mask & 262144) != 0 ? state.canSend : canSend;
        // Bit 524288 is never tested.
        i0_2 newFontData = state.fontData;
        List newEmojiComposeResponse = (mask & 1048576) != 0 ? state.emojiComposeResponse : emojiComposeResponse;
        List newStickerComposeResponse = (mask & 2097152) != 0 ? state.stickerComposeResponse : stickerComposeResponse;
        FontBeanEntity newFontBeanEntity = (mask & 4194304) != 0 ? state.fontBeanEntity : fontBeanEntity;
        state.getClass();
        p_2.i(newSelectedChips, "selectedChips");
        p_2.i(newConversationTitle, "conversationTitle");
        p_2.i(newQuery, "query");
        p_2.i(newAttachments, "attachments");
        p_2.i(newRemaining, "remaining");
        p_2.i(newEmojiComposeResponse, "emojiComposeResponse");
        p_2.i(newStickerComposeResponse, "stickerComposeResponse");
        // The seven trailing fields always come from state, so copy cannot change them; build
        // through the full constructor to set them.
        return new ComposeState(hasError, newEditingMode, newThreadId, newSelectedChips, newSendAsGroup, newConversationTitle, newLoading, newQuery, newSearchSelectionId, newSearchSelectionPosition, newSearchResults, newMessages, newSelectedMessages, newScheduled, newAttachments, newAttaching, newRemaining, newSubscription, newCanSend, newFontData, newEmojiComposeResponse, newStickerComposeResponse, newFontBeanEntity, state.lastMessageId, state.hasContactPermission, state.messageCount, state.pendingAttachment, state.selectedMessage, state.selectedPageIndex, state.pages);
    }

    /**
     * Two states are equal only when all thirty fields match, the seven trailing ones included.
     * Primitives are compared with != and references through p_2.c.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof ComposeState)) {
            return false;
        }
        ComposeState composeState = (ComposeState) obj;
        if (this.hasError != composeState.hasError || this.editingMode != composeState.editingMode || this.threadId != composeState.threadId || !p_2.c(this.selectedChips, composeState.selectedChips) || this.sendAsGroup != composeState.sendAsGroup || !p_2.c(this.conversationTitle, composeState.conversationTitle) || this.loading != composeState.loading || !p_2.c(this.query, composeState.query) || this.searchSelectionId != composeState.searchSelectionId || this.searchSelectionPosition != composeState.searchSelectionPosition || this.searchResults != composeState.searchResults || !p_2.c(this.messages, composeState.messages) || this.selectedMessages != composeState.selectedMessages || this.scheduled != composeState.scheduled || !p_2.c(this.attachments, composeState.attachments) || this.attaching != composeState.attaching || !p_2.c(this.remaining, composeState.remaining) || !p_2.c(this.subscription, composeState.subscription) || this.canSend != composeState.canSend || !p_2.c(this.fontData, composeState.fontData) || !p_2.c(this.emojiComposeResponse, composeState.emojiComposeResponse) || !p_2.c(this.stickerComposeResponse, composeState.stickerComposeResponse) || !p_2.c(this.fontBeanEntity, composeState.fontBeanEntity)
                || this.lastMessageId != composeState.lastMessageId || this.hasContactPermission != composeState.hasContactPermission || this.messageCount != composeState.messageCount || !p_2.c(this.pendingAttachment, composeState.pendingAttachment) || !p_2.c(this.selectedMessage, composeState.selectedMessage) || this.selectedPageIndex != composeState.selectedPageIndex || this.pages != composeState.pages) {
            return false;
        }
        return true;
    }

    /**
     * Folds the first twenty-three fields with the multiply-by-31 scheme. It then passes that
     * value and the seven trailing fields to Objects.hash, which mixes them again the same way.
     * Booleans add 1231 or 1237 as Boolean.hashCode does, and int arithmetic wraps on overflow
     * without error.
     */
    @Override
    public final int hashCode() {
        // Example: hasError true and editingMode false give (1231 * 31 + 1237) * 31 = 39398 * 31 =
        // 1221338.
        int hashCode = (((this.hasError ? 1231 : 1237) * 31) + (this.editingMode ? 1231 : 1237)) * 31;
        // Each long folds as its high word XOR its low word: threadId 5000000000 is 0x12A05F200,
        // which gives 0x1 ^ 0x2A05F200 = 0x2A05F201.
        long longValue = this.threadId;
        hashCode = ((((hashCode + ((int) (longValue ^ (longValue >>> 32)))) * 31) + this.selectedChips.hashCode()) * 31) + (this.sendAsGroup ? 1231 : 1237);
        // The string fields conversationTitle, query and remaining are folded through
        // HashHelper.combine, each time with the running hash already times 31.
        int titleHash = HashHelper.combine(this.conversationTitle, hashCode * 31, 31);
        boolean loading = this.loading;
        hashCode = HashHelper.combine(this.query, (titleHash + (loading ? 1231 : 1237)) * 31, 31);
        longValue = this.searchSelectionId;
        hashCode = (((((hashCode + ((int) (longValue ^ (longValue >>> 32)))) * 31) + this.searchSelectionPosition) * 31) + this.searchResults) * 31;
        kotlin.Pair messages = this.messages;
        hashCode = (hashCode + (messages == null ? 0 : messages.hashCode())) * 31;
        longValue = this.scheduled;
        hashCode = HashHelper.combine(this.remaining, (((((((hashCode + this.selectedMessages) * 31) + ((int) (longValue ^ (longValue >>> 32)))) * 31) + this.attachments.hashCode()) * 31) + (this.attaching ? 1231 : 1237)) * 31, 31);
        Subscription subscription = this.subscription;
        hashCode = (((hashCode + (subscription == null ? 0 : subscription.value.hashCode())) * 31) + (this.canSend ? 1231 : 1237)) * 31;
        i0_2 fontData = this.fontData;
        hashCode = (hashCode + (fontData == null ? 0 : fontData.hashCode())) * 31;
        hashCode = (this.emojiComposeResponse.hashCode() + hashCode) * 31;
        hashCode = (this.stickerComposeResponse.hashCode() + hashCode) * 31;
        FontBeanEntity fontBeanEntity = this.fontBeanEntity;
        // This last term is added without a further multiply by 31; Objects.hash on the next line
        // starts from 1 and multiplies by 31 before adding it.
        hashCode = hashCode + (fontBeanEntity == null ? 0 : fontBeanEntity.hashCode());
        // Objects.hash boxes its arguments into a new array on each call. A null pendingAttachment
        // or selectedMessage counts as 0 there, so those two fields never throw when hashed.
        return java.util.Objects.hash(hashCode, lastMessageId, hasContactPermission, messageCount, pendingAttachment, selectedMessage, selectedPageIndex, pages);
    }

    /**
     * Prints every field as name=value in constructor order, for example
     * ComposeState(hasError=false, editingMode=true, threadId=7, ..., pages=0); null references
     * print as null.
     */
    @Override
    public final String toString() {
        boolean hasError = this.hasError;
        boolean editingMode = this.editingMode;
        long threadId = this.threadId;
        List selectedChips = this.selectedChips;
        boolean sendAsGroup = this.sendAsGroup;
        String conversationTitle = this.conversationTitle;
        boolean loading = this.loading;
        String query = this.query;
        long searchSelectionId = this.searchSelectionId;
        int searchSelectionPosition = this.searchSelectionPosition;
        int searchResults = this.searchResults;
        kotlin.Pair messages = this.messages;
        int selectedMessages = this.selectedMessages;
        long scheduled = this.scheduled;
        List attachments = this.attachments;
        boolean attaching = this.attaching;
        String remaining = this.remaining;
        Subscription subscription = this.subscription;
        boolean canSend = this.canSend;
        i0_2 fontData = this.fontData;
        List emojiComposeResponse = this.emojiComposeResponse;
        List stickerComposeResponse = this.stickerComposeResponse;
        FontBeanEntity fontBeanEntity = this.fontBeanEntity;
        StringBuilder sb = new StringBuilder("ComposeState(hasError=");
        sb.append(hasError);
        sb.append(", editingMode=");
        sb.append(editingMode);
        sb.append(", threadId=");
        sb.append(threadId);
        sb.append(", selectedChips=");
        sb.append(selectedChips);
        sb.append(", sendAsGroup=");
        sb.append(sendAsGroup);
        sb.append(", conversationTitle=");
        sb.append(conversationTitle);
        sb.append(", loading=");
        sb.append(loading);
        sb.append(", query=");
        sb.append(query);
        sb.append(", searchSelectionId=");
        sb.append(searchSelectionId);
        sb.append(", searchSelectionPosition=");
        sb.append(searchSelectionPosition);
        sb.append(", searchResults=");
        sb.append(searchResults);
        sb.append(", messages=");
        sb.append(messages);
        sb.append(", selectedMessages=");
        sb.append(selectedMessages);
        sb.append(", scheduled=");
        sb.append(scheduled);
        sb.append(", attachments=");
        sb.append(attachments);
        sb.append(", attaching=");
        sb.append(attaching);
        sb.append(", remaining=");
        sb.append(remaining);
        sb.append(", subscription=");
        sb.append(subscription);
        sb.append(", canSend=");
        sb.append(canSend);
        sb.append(", fontData=");
        sb.append(fontData);
        sb.append(", emojiComposeResponse=");
        sb.append(emojiComposeResponse);
        sb.append(", stickerComposeResponse=");
        sb.append(stickerComposeResponse);
        sb.append(", fontBeanEntity=");
        sb.append(fontBeanEntity);
        // The seven trailing fields follow fontBeanEntity in one chained append, in the same
        // name=value format.
        sb.append(", lastMessageId=").append(lastMessageId).append(", hasContactPermission=").append(hasContactPermission)
                .append(", messageCount=").append(messageCount).append(", pendingAttachment=").append(pendingAttachment)
                .append(", selectedMessage=").append(selectedMessage).append(", selectedPageIndex=").append(selectedPageIndex)
                .append(", pages=").append(pages);
        sb.append(")");
        return sb.toString();
    }

}
