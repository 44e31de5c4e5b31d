package premium

/** The premium screen's presenter under the name that the screen and its callbacks give it. */
typealias PremiumViewModel = PremiumPresenter
