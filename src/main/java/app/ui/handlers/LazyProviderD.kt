package app.ui.handlers

import model.Contact

/**
 * The contacts picker's state: its rows (compose items, the first one picked by StateMappers 3) and
 * the contact whose numbers are being chosen (UiStateHandler 0 sets it, StateMappers 0 clears it).
 */
data class LazyProviderD(val items: List<Any?> = emptyList(), val contact: Contact? = null)
