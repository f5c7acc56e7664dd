package com.melmenix;

/** The host told of the VOD detail player's control bar clicks (the detail screen's callback). */
public interface BitrateControlListener {
}
