/*
 * Wraps one JSONObject as a message. Every getter reads from that object, whether it was built by
 * the second constructor or parsed from the wire. toJSON serializes it as it stands, so a
 * latestHop set later is included.
 */
package org.valviza.messaging;

import java.util.UUID;

import org.json.JSONObject;

public class DataMessage implements Message {

    protected final JSONObject json;

    public DataMessage(JSONObject json) {

        this.json = json;
    }

    public DataMessage(String origin, MessageType type, String destination, Object data) {

        // Each message gets a fresh random messageId. putOpt omits the data key when data is null,
        // so getData then returns null.
        this(new JSONObject().put("origin", origin).put("type", type).put("messageId", UUID.randomUUID().toString())
                .put("destination", destination).putOpt("data", data == null ? null : JSONObject.wrap(data)));
    }

    @Override public String getOrigin() { return json.getString("origin"); }

    @Override public MessageType getType() { return json.getEnum(MessageType.class, "type"); }

    @Override public String getMessageId() { return json.getString("messageId"); }

    @Override public String getDestination() { return json.getString("destination"); }

    /**
     * A message that has never been forwarded has no latestHop key and yields null here.
     */
    @Override public String getLatestHop() { return json.optString("latestHop", null); }

    @Override
    public void setLatestHop(String nodeId) {

        json.put("latestHop", nodeId);
    }

    public Object getData() { return json.opt("data"); }

    @Override public String toJSON() { return json.toString(); }
}
