package app.compose

import app.subscription.Subscription
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity

/** The state with the named fields changed, the others kept (the named form of ComposeState.copy). */
fun ComposeState.copy(
    hasError: Boolean = this.hasError,
    editingMode: Boolean = this.editingMode,
    threadId: Long = this.threadId,
    selectedChips: List<*> = this.selectedChips,
    sendAsGroup: Boolean = this.sendAsGroup,
    conversationTitle: String = this.conversationTitle,
    loading: Boolean = this.loading,
    query: String = this.query,
    searchSelectionId: Long = this.searchSelectionId,
    searchSelectionPosition: Int = this.searchSelectionPosition,
    searchResults: Int = this.searchResults,
    messages: Pair<*, *>? = this.messages,
    selectedMessages: Int = this.selectedMessages,
    scheduled: Long = this.scheduled,
    attachments: List<*> = this.attachments,
    attaching: Boolean = this.attaching,
    remaining: String = this.remaining,
    subscription: Subscription? = this.subscription,
    canSend: Boolean = this.canSend,
    emojiComposeResponse: List<*> = this.emojiComposeResponse,
    stickerComposeResponse: List<*> = this.stickerComposeResponse,
    fontBeanEntity: FontBeanEntity? = this.fontBeanEntity,
    lastMessageId: Long = this.lastMessageId,
    hasContactPermission: Boolean = this.hasContactPermission,
    messageCount: Int = this.messageCount,
    pendingAttachment: Any? = this.pendingAttachment,
    selectedMessage: Any? = this.selectedMessage,
    selectedPageIndex: Int = this.selectedPageIndex,
    pages: Int = this.pages
): ComposeState = ComposeState(hasError, editingMode, threadId, selectedChips, sendAsGroup, conversationTitle, loading, query,
    searchSelectionId, searchSelectionPosition, searchResults, messages, selectedMessages, scheduled, attachments, attaching,
    remaining, subscription, canSend, fontData, emojiComposeResponse, stickerComposeResponse, fontBeanEntity, lastMessageId,
    hasContactPermission, messageCount, pendingAttachment, selectedMessage, selectedPageIndex, pages)

/**
 * The reducers' flag form of scheduled: false clears the scheduled time; true keeps the time that
 * the schedule picker set (ScheduleUpdate), as a flag holds no time of its own.
 */
fun ComposeState.copy(scheduled: Boolean): ComposeState = if (scheduled) copy() else copy(scheduled = 0L)
