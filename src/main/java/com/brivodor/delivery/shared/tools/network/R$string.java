package com.brivodor.delivery.shared.tools.network;

public final class R$string {
    private R$string() {}

    /**
     * This is an Android resource identifier for a string, not the text itself.
     */
    public static final int error_internet = 2131952041;
}
