// Stands in for Tencent MMKV's com.tencent.mmkv.MMKV (1.3.2), whose native library is built for
// devices and does not load on the JVM. Same class name and the members the app calls; each store
// keeps its values in the app's SharedPreferences file "mmkv_<id>" once initialize(Context) ran,
// and in memory before that.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static Context appContext;
    private static String rootDir;

    private final String id;
    /** Values written before initialize(Context); moved into the preferences when they open. */
    private final Map<String, Object> memory = new ConcurrentHashMap<>();
    private SharedPreferences prefs;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        return initialize(context, MMKVLogLevel.LevelInfo);
    }

    /**
     * Remembers the application context; stores opened earlier move their values into it, and
     * stores of an earlier application (a new one in the same process) open its files instead.
     */
    public static String initialize(Context context, MMKVLogLevel logLevel) {
        // MMKV sets its native log level from logLevel and keeps its files under rootDir, but this
        // stub ignores the level and writes nothing there, since its stores live in
        // SharedPreferences.
        synchronized (instances) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            rootDir = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
            for (MMKV kv : instances.values()) {
                kv.prefs = null;
                kv.attach();
            }
            return rootDir;
        }
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        // Before initialize, this stub returns a store that holds its values in memory, whereas
        // MMKV throws IllegalStateException when it has not been initialized.
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                kv.attach();
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public String mmapID() {
        return id;
    }

    private void attach() {
        if (prefs != null || appContext == null) {
            return;
        }
        prefs = appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
        if (!memory.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> e : memory.entrySet()) {
                put(editor, e.getKey(), e.getValue());
            }
            editor.commit();
            memory.clear();
        }
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Double) editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        else if (value instanceof byte[]) editor.putString(key, android.util.Base64.encodeToString((byte[]) value, android.util.Base64.NO_WRAP));
    }

    private synchronized boolean write(String key, Object value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        if (prefs == null) {
            memory.put(key, value);
            return true;
        }
        SharedPreferences.Editor editor = prefs.edit();
        put(editor, key, value);
        return editor.commit();
    }

    private synchronized Object read(String key) {
        if (prefs == null) {
            return memory.get(key);
        }
        return prefs.getAll().get(key);
    }

    public boolean encode(String key, String value) {
        return write(key, value);
    }

    public boolean encode(String key, int value) {
        return write(key, value);
    }

    public boolean encode(String key, long value) {
        return write(key, value);
    }

    public boolean encode(String key, float value) {
        return write(key, value);
    }

    public boolean encode(String key, double value) {
        return write(key, value);
    }

    public boolean encode(String key, boolean value) {
        return write(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return write(key, value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = read(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = read(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = read(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = read(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = read(key);
        if (v instanceof Double) return (Double) v;
        // In the preferences a double is kept as the raw bits of a long.
        if (prefs != null && v instanceof Long) return Double.longBitsToDouble((Long) v);
        return defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = read(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object v = read(key);
        if (v instanceof byte[]) return (byte[]) v;
        if (prefs != null && v instanceof String) {
            try {
                return android.util.Base64.decode((String) v, android.util.Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public boolean containsKey(String key) {
        return read(key) != null;
    }

    public synchronized void removeValueForKey(String key) {
        if (prefs == null) {
            memory.remove(key);
        } else {
            prefs.edit().remove(key).commit();
        }
    }

    public synchronized String[] allKeys() {
        if (prefs == null) {
            return memory.keySet().toArray(new String[0]);
        }
        return prefs.getAll().keySet().toArray(new String[0]);
    }

    public synchronized void clearAll() {
        memory.clear();
        if (prefs != null) {
            prefs.edit().clear().commit();
        }
    }
}
