package com.seltano.fixifon;

/**
 * Holds the full names of the permissions this package defines; each value is
 * "com.seltano.fixifon.permission." followed by the constant's name.
 */
public final class Manifest {
    public static final class permission {
        /** C2DM message permission */
        public static final String C2D_MESSAGE="com.seltano.fixifon.permission.C2D_MESSAGE"; //$NON-NLS-1$
        /** Permission required to preload the workspace */
        public static final String PRELOAD_WORKSPACE="com.seltano.fixifon.permission.PRELOAD_WORKSPACE"; //$NON-NLS-1$
        /** Permission to read settings */
        public static final String READ_SETTINGS="com.seltano.fixifon.permission.READ_SETTINGS"; //$NON-NLS-1$
        /** Permission required to modify settings */
        public static final String WRITE_SETTINGS="com.seltano.fixifon.permission.WRITE_SETTINGS"; //$NON-NLS-1$
    }
}
