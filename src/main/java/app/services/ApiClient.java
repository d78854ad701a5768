/*
 * Contract for a client of a service connection. It can connect, authenticate with settings and
 * scopes, and disconnect. It also reports connection state, sign-in need, version, scopes, service
 * name and required features.
 */
package app.services;

import app.request.ControllerHolder;

import java.util.Set;

public interface ApiClient {
    void attach(ControllerHolder controller);

    void authenticate(m3.i_2 settings, Set scopes);

    void disconnect();

    void registerCallbacks(m3.d_2 callbacks);

    Set getScopes();

    int getVersion();

    boolean isConnected();

    boolean requiresSignIn();

    void setAccountName(String accountName);

    j3.d_2[] getRequiredFeatures();

    boolean isConnecting();

    void connect();

    String getServiceName();
}
