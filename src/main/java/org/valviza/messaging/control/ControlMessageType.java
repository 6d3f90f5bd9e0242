package org.valviza.messaging.control;

/**
 * A message defining control action or information
 */
public enum ControlMessageType {
    CONNECTION_REQUEST,        // token: clientId
    /**
     * Its token names match the SERVER_ID and TRANSACTION_ID constants in ControlTokens.
     */
    CONNECTION_REPLY           // tokens: serverId, transactionId
}
