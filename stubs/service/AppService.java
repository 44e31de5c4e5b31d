// Stand-in for the ads SDK's shrunk service that app.di.ServiceFactory builds (nothing is called on it).
package service;

public class AppService {
}
