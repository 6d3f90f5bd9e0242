package org.valviza.messaging;

/**
 * CALL and REPLY are point-to-point; PUBLISH goes out by topic.
 */
public enum MessageType {
    CONTROL,    // Control info
    PUBLISH,    // Publish Object
    CALL,       // Point 2 Point call
    REPLY       // Point 2 Point reply
}
