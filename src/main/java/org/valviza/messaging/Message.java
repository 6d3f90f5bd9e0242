/*
 * Declares a routed message: its origin, type, id, destination, latest hop and JSON form.
 */
package org.valviza.messaging;

public interface Message {

    String getOrigin();
    MessageType getType();
    String getMessageId();

    String getDestination();

    String getLatestHop();
    void setLatestHop(String nodeId);

    String toJSON();
}
