/*
 * Links a Router to a bus server over a WebSocket. Outgoing messages are sent through
 * MessageEncoder, and each incoming text is parsed back into a message for the router.
 */
package org.valviza.routing.remote.ws;

import java.net.URI;
import java.util.List;

import javax.websocket.*;

import org.json.JSONObject;
import org.valviza.messaging.*;
import org.valviza.routing.Router;
import org.valviza.routing.remote.RemoteRouter;

public class WebSocketPeer implements RemoteRouter, MessageHandler.Whole<String> {

    private final Router router;

    private Session session;

    public WebSocketPeer(Router router) {

        this.router = router;
    }

    public void connect(URI uri) throws Exception {

        ClientEndpointConfig config = ClientEndpointConfig.Builder.create().encoders(List.of(MessageEncoder.class)).build();
        session = ContainerProvider.getWebSocketContainer().connectToServer(new WebSocketClient(this), config, uri);
        // Attached only after connectServer returns, so routeMessage is not reached through the
        // router before session is set.
        router.setRemoteRouter(this);
    }

    @Override
    public void routeMessage(Message message) {

        session.getAsyncRemote().sendObject(message);
    }

    @Override
    public void onMessage(String text) {

        JSONObject json = new JSONObject(text);
        // The presence of the failure key alone decides that the text is a reply. Routing with
        // remote false keeps the message from being sent straight back out.
        router.routeMessage(json.has("failure") ? new ReplyMessage(json) : new DataMessage(json), false);
    }
}
