/*
 * Pairs a consumer with the priority MessageRouter sorts handlers by.
 */
package org.valviza.messaging;

import java.util.function.Consumer;

import org.valviza.routing.HandlerPriority;

public record Subscription(Consumer<Message> consumer, HandlerPriority priority) { }
