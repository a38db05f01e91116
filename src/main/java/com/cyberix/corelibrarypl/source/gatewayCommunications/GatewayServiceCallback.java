/*
 * Receives a gateway result: either a parsed response, or an error code and description.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

public interface GatewayServiceCallback {
    void onSuccess(GatewayResponse gatewayResponse);
    void onError(int statusCode, String errorDescription);
}
