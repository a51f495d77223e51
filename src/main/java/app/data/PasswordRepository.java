/*
 * Holder that only carries the CharSets given to it; it generates nothing itself.
 */
package app.data;

import app.wifi.CharSets;

/**
 * Password generator of the Wi-Fi password screen: the character pools a password is drawn from.
 */
public final class PasswordRepository {
    public final CharSets charSets;

    public PasswordRepository(CharSets charSets) {
        this.charSets = charSets;
    }
}
