package com.c.data;

/**
 * A tip the server attaches to a reply: a message to show and, if set, a route or web address to open.
 */
public class TipAction {
    public String message = "";
    /**
     * Either may be empty. An empty url leaves only the message.
     */
    public String url = "";
}
