package com.Ipvanish02.Vpn;

/**
 * The build's constants, as Android's Gradle build would generate them.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.VALTAVO.Master";
}
