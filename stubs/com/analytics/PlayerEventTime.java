// Stands in for media3's AnalyticsListener.EventTime (media3 is not served): the moment a player event belongs to.
package com.analytics;

public final class PlayerEventTime {
}
