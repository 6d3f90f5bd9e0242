/*
 * A DataMessage of type REPLY with a failure flag in the same JSON; WebSocketPeer checks for that
 * key to rebuild replies.
 */
package org.valviza.messaging;

import org.json.JSONObject;

public class ReplyMessage extends DataMessage {

    public ReplyMessage(JSONObject json) {

        super(json);
    }

    public ReplyMessage(String origin, String destination, Object data, boolean failure) {

        super(origin, MessageType.REPLY, destination, data);
        json.put("failure", failure);
    }

    public boolean isFailure() { return json.getBoolean("failure"); }
}
