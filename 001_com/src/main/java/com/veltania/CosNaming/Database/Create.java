/*
 * Record pairing a string key with a 32-bit integer timestamp.
 */
package com.veltania.CosNaming.Database;

public final class Create {
    public Create() {
    }

    public Create(String key__, int timestamp__) {
	key = key__;
	timestamp = timestamp__;
    }

    public String key;
    public int timestamp;
}
