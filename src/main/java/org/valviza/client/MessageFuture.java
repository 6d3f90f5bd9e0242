/*
 * A CompletableFuture with no added behaviour; MessageRouter.call completes it with the reply.
 */
package org.valviza.client;

import java.util.concurrent.CompletableFuture;

public class MessageFuture<T> extends CompletableFuture<T> { }
