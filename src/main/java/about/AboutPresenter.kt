package about

import app.intents.IntentLauncher

/** The about screen's presenter: its rows open their pages through [navigator]. */
class AboutPresenter(val navigator: IntentLauncher)
