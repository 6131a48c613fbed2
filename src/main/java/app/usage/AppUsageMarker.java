/*
 * Empty interface with no methods; AppUsageFetcher implements it.
 */
package app.usage;

public interface AppUsageMarker
{
}
