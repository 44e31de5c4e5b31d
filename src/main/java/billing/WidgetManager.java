package billing;

/** The manager of the app's home-screen widget (app.manager.ContextHolder is the app's). */
public interface WidgetManager {
}
