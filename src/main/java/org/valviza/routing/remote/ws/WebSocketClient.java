/*
 * Client-side WebSocket endpoint that, once a session opens, passes incoming messages to a
 * WebSocketPeer and prints a notice when the connection closes.
 */
package org.valviza.routing.remote.ws;

import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

public class WebSocketClient extends Endpoint {

    private WebSocketPeer webSocketPeer;

    public WebSocketClient(WebSocketPeer webSocketPeer) {

        this.webSocketPeer = webSocketPeer;
    }

    @Override
    public void onOpen(Session session, EndpointConfig endpointConfig) {

        // The same peer instance is registered on every session this endpoint opens.
        session.addMessageHandler(webSocketPeer);

    }

    @Override
    public void onClose(Session session, CloseReason closeReason) {

        System.out.println("Client connection closed");
    }
}
