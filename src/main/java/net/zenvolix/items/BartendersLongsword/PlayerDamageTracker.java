/*
 * Contract for recording damage taken and reading back recent damage within a millisecond window.
 */
package net.zenvolix.items.BartendersLongsword;

public interface PlayerDamageTracker {
    void bartenders_utility$addDamage(float amount);
    float bartenders_utility$getRecentDamage(long windowMillis);
}
