package com.c.data;

/**
 * One line (server domain) the user can pick in the line list.
 */
public class LineItem {
    public String name = "";
    /**
     * Both stay empty when the reply leaves them out.
     */
    public String url = "";

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
