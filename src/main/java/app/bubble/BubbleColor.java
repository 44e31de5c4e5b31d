/*
 * Names the four color slots: bubble and text, each for sent and received messages.
 */
package app.bubble;

public enum BubbleColor {
  BUBBLE_SENT_COLOR,
  BUBBLE_RECEIVED_COLOR,
  TEXT_SENT_COLOR,
  TEXT_RECEIVED_COLOR
}
