/*
 * Holds two static int identifiers; its private constructor blocks instantiation.
 */
package com.github.obbelio.audiolibrary;

public final class R$xml {
    public static final int device_admin = 2132017152;
    public static final int searchable = 2132017155;

    private R$xml() {
    }
}
