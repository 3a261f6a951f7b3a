/*
 * Stand-in for the MMKV SDK, whose native store (libmmkv.so) can't load on the JVM.
 * A key-value store per mmapID, kept in memory and written through to one file per ID under
 * <filesDir>/mmkv/. Only the members the app calls. Like the real SDK, initialize(Context) must
 * run before defaultMMKV()/mmkvWithID(), which otherwise throw IllegalStateException.
 * Parcelables are stored as marshalled Parcel bytes and read back through the class's CREATOR.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final byte T_BOOL = 1, T_INT = 2, T_STRING = 3, T_BYTES = 4;
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private Map<String, Object> values; // null until loaded

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
    }

    /** Sets the root directory (<filesDir>/mmkv) and returns its path. */
    public static synchronized String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        if (!root.equals(rootDir)) instances.clear(); // a new app data dir (e.g. a new test) starts clean
        rootDir = root;
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(rootDir, mmapID));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, String value) {
        if (value == null) { remove(key); return true; }
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) { remove(key); return true; }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    /**
     * In this stub, decodeBool, decodeInt and decodeString give defaultValue when the key holds a
     * value written under another type, because each stored value keeps its type here; the real
     * MMKV stores no type with a value and decodes the stored bytes as whatever type is requested.
     */
    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = map().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = map().get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = map().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        Object v;
        synchronized (this) { v = map().get(key); }
        if (!(v instanceof byte[]) || tClass == null) return defaultValue;
        byte[] bytes = (byte[]) v;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public synchronized String[] allKeys() {
        Map<String, Object> m = map();
        return m.isEmpty() ? null : m.keySet().toArray(new String[0]);
    }

    public synchronized MMKV remove(String key) {
        if (map().remove(key) != null) save();
        return this;
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) map().remove(key);
        save();
    }

    public synchronized void clearAll() {
        map().clear();
        save();
    }

    /** Drops the in-memory copy; the next access reads the file again. */
    public synchronized void clearMemoryCache() {
        values = null;
    }

    /** Forgets this instance; a later mmkvWithID(id) opens the file anew. */
    public void close() {
        synchronized (MMKV.class) {
            if (instances.get(mmapID) == this) instances.remove(mmapID);
        }
        synchronized (this) { values = null; }
    }

    public String mmapID() { return mmapID; }

    // ---- storage ----

    private synchronized boolean put(String key, Object value) {
        map().put(key, value);
        return save();
    }

    private Map<String, Object> map() {
        if (values == null) values = load();
        return values;
    }

    private Map<String, Object> load() {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!file.isFile()) return m;
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                byte type = in.readByte();
                switch (type) {
                    case T_BOOL: m.put(key, in.readBoolean()); break;
                    case T_INT: m.put(key, in.readInt()); break;
                    case T_STRING: m.put(key, readBytes(in, true)); break;
                    case T_BYTES: m.put(key, readBytes(in, false)); break;
                    default: throw new IOException("bad type " + type);
                }
            }
        } catch (IOException e) {
            // A damaged file reads as empty, as a fresh store would.
            m.clear();
        }
        return m;
    }

    private static Object readBytes(DataInputStream in, boolean asString) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return asString ? new String(b, java.nio.charset.StandardCharsets.UTF_8) : b;
    }

    private boolean save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            Map<String, Object> m = map();
            out.writeInt(m.size());
            for (Map.Entry<String, Object> e : m.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeByte(T_BOOL); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeByte(T_INT); out.writeInt((Integer) v); }
                else if (v instanceof String) {
                    byte[] b = ((String) v).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    out.writeByte(T_STRING); out.writeInt(b.length); out.write(b);
                } else { byte[] b = (byte[]) v; out.writeByte(T_BYTES); out.writeInt(b.length); out.write(b); }
            }
            out.flush();
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fo = new FileOutputStream(tmp)) { fo.write(bytes.toByteArray()); }
            return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
        } catch (IOException e) {
            return false;
        }
    }
}
