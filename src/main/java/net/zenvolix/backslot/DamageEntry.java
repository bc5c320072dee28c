/*
 * Immutable pair of a long timestamp and a float damage amount.
 */
package net.zenvolix.backslot;

public record DamageEntry(long timestamp, float amount) {}
