/*
 * Receives the outcome of GatewayManager.sendRequest: either the gateway response or an error code
 * with a message that may be null.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

public interface GatewayCallback {
    void onSuccess(GatewayResponse response);

    void onError(int errorCode, String message);
}
