package com.c.data;

/** Reply of game/tip: the text the game-tip dialog shows, and the game task whose reward it offers. */
public class GameTip {
    public String title = "";
    public String content = "";
    /**
     * Has no getter and is read from the field.
     */
    public String taskType = "";

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
