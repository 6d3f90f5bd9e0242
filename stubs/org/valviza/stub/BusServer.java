// Stand-in for the bus server, which is not part of this project: it relays each text message to
// every other open session.
package org.valviza.stub;

import javax.websocket.OnMessage;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

@ServerEndpoint("/bus")
public class BusServer {

    @OnMessage
    public void onMessage(String text, Session session) {

        for (Session other : session.getOpenSessions()) {
            if (other != session) {
                other.getAsyncRemote().sendText(text);
            }
        }
    }
}
