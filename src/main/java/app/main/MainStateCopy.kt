package app.main

import sync.SyncState
import ui.ActionBarController

/**
 * The copy that the reducers call, by the names they give the fields: upgraded is upgradedSub,
 * phonePermission is hasPhone (READ_PHONE_STATE), promptShown is isTerm (the policy prompt's
 * preference) and showNativeAd is isShowNativeAds. A field that is not named keeps its value.
 */
fun MainState.copy(
    hasError: Boolean = this.hasError,
    page: ActionBarController = this.page,
    drawerOpen: Boolean = this.drawerOpen,
    upgraded: Boolean = upgradedSub,
    showRating: Boolean = this.showRating,
    syncing: SyncState = this.syncing,
    defaultSms: Boolean = this.defaultSms,
    smsPermission: Boolean = this.smsPermission,
    contactPermission: Boolean = this.contactPermission,
    phonePermission: Boolean = hasPhone,
    composeItems: List<*> = this.composeItems,
    promptShown: Boolean = isTerm,
    isOtherApp: Boolean = this.isOtherApp,
    showNativeAd: Boolean = isShowNativeAds
): MainState = MainState(
    hasError, page, drawerOpen, upgraded, showRating, syncing, defaultSms, smsPermission,
    contactPermission, phonePermission, composeItems, promptShown, isOtherApp, showNativeAd
)
