/*
 * Single-field record holding a version string.
 */
package com.veltania.CosNaming.Database;

public final class Version {
    public Version() {
    }

    public Version(String ver__) {
	ver = ver__;
    }

    public String ver;
}
