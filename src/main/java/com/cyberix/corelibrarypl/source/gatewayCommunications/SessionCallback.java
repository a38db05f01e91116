/*
 * Receives the session built by GatewayManager.generateSession; a JSONException thrown here is
 * caught there and its stack trace printed.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.cyberix.corelibrarypl.source.model.SessionData;

import org.json.JSONException;

public interface SessionCallback {

    void onSessionCreated(SessionData sessionData) throws JSONException;

}
