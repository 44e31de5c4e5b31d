/*
 * A single ClientType constant, which is also the only element of VALUES.
 */
package app.telemetry;

import app.features.ClientType;

public abstract class ClientTypes {
    public static final ClientType CLIENT_TELEMETRY = new ClientType("CLIENT_TELEMETRY");
    public static final ClientType[] VALUES = {CLIENT_TELEMETRY};
}
