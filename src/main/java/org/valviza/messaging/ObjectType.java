package org.valviza.messaging;

/**
 * Type of the data object the message represents
 * If the object type is native then when serialized it is an exact representation of the in-memory object
 * If the object type is json then it is to be treated as a Map<String,Object> and the data can be accessed as json
 */
public enum ObjectType {
    /**
     * Declaration order fixes the ordinals, so reordering changes any ordinal-based encoding.
     */
    NATIVE,
    JSON
}
