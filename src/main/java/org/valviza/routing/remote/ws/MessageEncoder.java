/*
 * Encodes messages as WebSocket text frames by delegating to each message's own JSON
 * serialization.
 */
package org.valviza.routing.remote.ws;

import javax.websocket.EncodeException;
import javax.websocket.Encoder;
import javax.websocket.EndpointConfig;

import org.valviza.messaging.Message;

public class MessageEncoder implements Encoder.Text<Message> {

    /**
     * The encoder holds no state, so init and destroy have nothing to set up or release.
     */
    @Override
    public void init(EndpointConfig endpointConfig) { }

    @Override
    public void destroy() { }

    @Override
    public String encode(Message message) throws EncodeException {
        return message.toJSON();
    }
}
