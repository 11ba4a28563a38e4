/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.torleria.javed.learnenggrammar;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.torleria.javed.learnenggrammar.permission.C2D_MESSAGE";
    }
}
