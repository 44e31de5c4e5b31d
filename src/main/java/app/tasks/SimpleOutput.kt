package app.tasks

import app.background.BackgroundStateListener

/** An instance kept in InstanceRegistry: ModeDispatcher tells it each background change. */
interface SimpleOutput : BackgroundStateListener
