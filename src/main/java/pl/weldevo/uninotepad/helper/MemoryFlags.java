package pl.weldevo.uninotepad.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class MemoryFlags {

    /**
     * Reads the flag that LoginActivity.recordMemoryClass writes. It is false until that flag has
     * been written. Mode 0 is MODE_PRIVATE.
     */
    public static boolean isHighMemory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("memorySha", 0);
        return sharedPreferences.getBoolean("memory", false);
    }
}
