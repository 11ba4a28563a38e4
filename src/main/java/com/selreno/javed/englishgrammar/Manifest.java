package com.selreno.javed.englishgrammar;

/* Permission names declared by the application. */
public final class Manifest {
    public static final class permission {
        /**
         * Prefixed with the application package, as permission names must be unique.
         */
        public static final String C2D_MESSAGE = "com.selreno.javed.englishgrammar.permission.C2D_MESSAGE";
    }
}
