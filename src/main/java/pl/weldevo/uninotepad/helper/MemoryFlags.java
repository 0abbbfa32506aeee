package pl.weldevo.uninotepad.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class MemoryFlags {

    /**
     * Reads the flag that LoginActivity.recordMemoryClass writes. It is false until that flag has
     * been written.
     */
    public static boolean isHighMemory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("memorySha", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("memory", false);
    }
}
