package com.seltano.fixifon;

/**
 * Launcher activity for the fixi program.
 */
public class MainFixiLauncher  extends FixiLauncher {

}
