/*
 * A function object applies its string argument to an input chosen by mode. Mode 0 turns a
 * List<ProductDetails> into billing flow product parameters for the product whose id equals
 * argument. Mode 5 tests a recipient's contact lookup key against argument, and the other modes up
 * to 12 return a copy of a state object with one string field set to argument. Every remaining
 * mode casts the input to fa.t_2, makes a fixed sequence of calls on it and returns Unit.
 */
package app.avatar

import app.backup.BackupState
import app.blocking.BlockingState
import app.info.InfoState
import model.Recipient as RecipientEntity
import app.reply.ReplyState
import app.settings.SettingsState
import app.theme.ThemeState
import app.themepicker.ThemePickerState
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * Each branch casts o without checking, so passing an input whose type does not match mode throws
 * ClassCastException.
 */
class StateTransform(val argument: String, val mode: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val productId = argument
                // Unchecked cast: element types are only verified when elements are read.
                val productDetailsList = o as List<ProductDetails>

                // Gives one entry per ProductDetails with a matching id, or an empty list if none
                // match. When subscription offers exist, the first offer's token is attached;
                // in-app products, whose offer list is null, get none.
                productDetailsList.filter { it.productId == productId }
                    .map { productDetails ->
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .also { builder ->
                                productDetails.subscriptionOfferDetails
                                    ?.takeUnless { it.isEmpty() }
                                    ?.also { builder.setOfferToken(it[0].offerToken) }
                            }
                            .build()
                    }
            }

            1 -> {
                o as BackupState

                // copy leaves the input state untouched and returns a new instance, as in every
                // state branch below.
                o.copy(lastBackup = argument)
            }

            2 -> {
                o as BlockingState

                o.copy(manager = argument)
            }

            3 -> {
                o as app.compose.ComposeState

                o.copy(title = argument)
            }

            4 -> {
                o as app.compose.ComposeState

                o.copy(remaining = argument)
            }

            5 -> {
                o as RecipientEntity

                // Returns a Boolean; a recipient without a contact compares null with the non-null
                // argument and yields false.
                o.contact?.lookupKey == argument
            }

            6 -> {
                o as InfoState
                o.copy(title = argument)
            }

            7 -> {
                o as InfoState

                o.copy(name = argument)
            }

            8 -> {
                o as ReplyState

                o.copy(title = argument)
            }

            9 -> {
                o as ReplyState

                o.copy(remaining = argument)
            }

            10 -> {
                o as SettingsState

                o.copy(signature = argument)
            }

            11 -> {
                o as ThemeState

                o.copy(keyTheme = argument)
            }

            12 -> {
                o as ThemePickerState

                o.copy(keyTheme = argument)
            }

            else -> {
                // Reached for mode 13 and above and for negative modes.
                o as fa.t_2
                when (mode) {
                    13 -> {
                        o.a(argument, fa.m_2.b, fa.m_2.b)
                    }

                    14 -> {
                        o.a(argument, fa.m_2.b)
                    }

                    15 -> {
                        o.a(argument, fa.m_2.b)
                        o.a(argument, fa.m_2.b)
                    }

                    16 -> {
                        o.a(argument, fa.m_2.b)
                        o.b(argument, fa.m_2.b)
                    }

                    17 -> {
                        o.a(argument, fa.m_2.b)
                        o.a(argument, fa.m_2.b)
                        o.b(argument, fa.m_2.b)
                    }

                    18 -> {
                        o.b(argument, fa.m_2.b)
                    }

                    19 -> {
                        o.a(argument, fa.m_2.b, fa.m_2.b)
                        o.c(va.b_2.BOOLEAN)
                    }

                    20 -> {
                        o.b(argument, fa.m_2.b, fa.m_2.b)
                    }

                    21 -> {
                        o.b(argument, fa.m_2.b, fa.m_2.b)
                    }

                    22 -> {
                        o.a(argument, fa.m_2.b, fa.m_2.b)
                    }

                    23 -> {
                        o.a(argument, fa.m_2.b, fa.m_2.b, fa.m_2.b)
                    }

                    // Modes 24 and 25 share one call sequence.
                    24, 25 -> {
                        o.a(argument, fa.m_2.b)
                        o.a(argument, fa.m_2.b)
                        o.b(argument, fa.m_2.a)
                    }

                    26 -> {
                        o.a(argument, fa.m_2.b)
                        o.a(argument, fa.m_2.b)
                        o.a(argument, fa.m_2.b)
                        o.c(va.b_2.BOOLEAN)
                    }

                    27 -> {
                        o.a(argument, fa.m_2.b, fa.m_2.b, fa.m_2.b, fa.m_2.b)
                    }

                    28 -> {
                        o.b(argument, fa.m_2.b, fa.m_2.c)
                    }

                    else -> {
                        // Catches every mode outside 13 to 28, including negative values.
                        o.b(argument, fa.m_2.c)
                    }
                }
                // Results of the calls are discarded and Unit is returned, so callers get no value
                // from these modes.
                Unit
            }
        }
    }
}
