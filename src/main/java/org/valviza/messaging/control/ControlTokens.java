package org.valviza.messaging.control;

public class ControlTokens {

    public static final String CLIENT_ID = "clientId";  // Client Id sent in the first communication to the Server

    public static final String SERVER_ID = "serverId";  // Server ID sent back to the Client

    /**
     * Sent along with serverId in a CONNECTION_REPLY.
     */
    public static final String TRANSACTION_ID = "transactionId";
}
