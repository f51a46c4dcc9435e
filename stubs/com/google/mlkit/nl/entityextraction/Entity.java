/*
 * Stand-in for ML Kit's com.google.mlkit.nl.entityextraction.Entity (entity-extraction, which no
 * registry serves): the kind of an entity found in a text, with ML Kit's type numbers.
 */
package com.google.mlkit.nl.entityextraction;

public final class Entity {
    public static final int TYPE_ADDRESS = 1;
    public static final int TYPE_DATE_TIME = 2;
    public static final int TYPE_PAYMENT_CARD = 7;

    private final int type;

    Entity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
