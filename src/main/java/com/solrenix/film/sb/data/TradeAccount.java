package com.solrenix.film.sb.data;

/**
 * A payout account of the wallet (bank card or USDT/TRX address), as the server returns it.
 */
public class TradeAccount {
    /**
     * These fields can be null despite their defaults; each String getter returns "" instead.
     */
    private String id = "";
    private String cardNum = "";
    /**
     * False unless set.
     */
    private boolean canEdit;
    private String editWarningText = "";

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCardNum() {
        return cardNum == null ? "" : cardNum;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public String getEditWarningText() {
        return editWarningText == null ? "" : editWarningText;
    }
}
