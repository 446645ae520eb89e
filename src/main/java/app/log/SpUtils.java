/*
 * Key-value store over two private SharedPreferences files. Strings, booleans, ints, longs and
 * floats go to the plain file; any other value is Java-serialised, Base64-encoded and kept as a
 * string in the object file. init must run first, because every read and write goes through the
 * stored context. put chooses the file by the value's type, get looks in the object file before
 * the plain one, and remove clears the key in both.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences store of the app. Plain values go to one file; objects are stored serialised
 * (Base64) in a second file under the same key.
 */
public class SpUtils {

    public static final String NAME = "sp_data";
    public static final String OBJECT_NAME = "sp_object";

    public static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so the static field holds no Activity.
        SpUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static SharedPreferences getSp() {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getObjectSp() {
        return context.getSharedPreferences(OBJECT_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; reads see the new value at once.
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // An unset key reads as an empty string, not null.
        return getSp().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return getSp().getBoolean(key, def);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return getSp().getInt(key, def);
    }

    /**
     * Alias of getInt with a default.
     */
    public static int get(String key, int def) {
        return getInt(key, def);
    }

    public static void put(String key, Object value) {
        // Dispatch is by runtime type; a Double, for example, matches none of the five and is
        // serialised into the object file.
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            getSp().edit().putLong(key, (Long) value).apply();
        } else if (value instanceof Float) {
            getSp().edit().putFloat(key, (Float) value).apply();
        } else {
            // Null reaches here as well, since it fails every instanceof, and putObject then
            // deletes the key from the object file.
            putObject(value, key);
        }
    }

    /**
     * A stored object or plain value. An unset key gives "", as {@link #getString} does; callers
     * that need null for an unset bean read it with {@link #getObject}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        // The object file wins: a key present in both files returns the deserialised object.
        if (getObjectSp().contains(key)) {
            return (T) getObject(key);
        }
        // getAll finds the key whatever its stored type, so ints, longs, floats, booleans and
        // strings all come back here.
        Object value = getSp().getAll().get(key);
        // The cast is unchecked: asking for an Integer where "" came back throws
        // ClassCastException at the caller's assignment.
        return (T) (value != null ? value : "");
    }

    public static void putObject(Object value, String key) {
        // Null deletes the stored object rather than writing an empty entry.
        if (value == null) {
            getObjectSp().edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The value and everything it references must be Serializable, or writeObject throws
        // NotSerializableException, an IOException, rethrown below as IllegalArgumentException.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        // NO_WRAP keeps the Base64 text on one line; getObject decodes it with the same flag.
        getObjectSp().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    public static Object getObject(String key) {
        // A null default tells an absent key apart from a stored one.
        String text = getObjectSp().getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static void remove(String key) {
        // put may have written the key to either file depending on the value's type, so both files
        // are cleared.
        getSp().edit().remove(key).apply();
        getObjectSp().edit().remove(key).apply();
    }
}
