/*
 * Robolectric test that SpUtils returns each stored value under its key and type, through both the
 * typed getters and the generic put and get. It also checks the defaults for absent keys.
 */
package app.log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    public static class Bean implements Serializable {
        public String name = "n";
    }

    @Test
    public void valuesComeBackUnderTheirKeysAndTypes() {
        SpUtils.putString("user_id", "42");
        SpUtils.putBoolean("is_login", true);
        SpUtils.putInt("user_k_coin_number", 7);
        // The generic put stores by the value's runtime type, so the typed getters read it back.
        SpUtils.put("is_first_in", true);
        SpUtils.put("wx_nickname", "wx");
        Bean bean = new Bean();
        bean.name = "kaba";
        SpUtils.putObject(bean, "user_info");

        assertEquals("42", SpUtils.getString("user_id"));
        assertEquals("42", SpUtils.<String>get("user_id"));
        assertTrue(SpUtils.getBoolean("is_login", false));
        assertTrue(SpUtils.getBoolean("is_first_in", false));
        assertEquals(7, SpUtils.get("user_k_coin_number", 0));
        assertEquals("wx", SpUtils.getString("wx_nickname"));
        assertEquals("kaba", ((Bean) SpUtils.getObject("user_info")).name);
        assertEquals("kaba", SpUtils.<Bean>get("user_info").name);

        SpUtils.remove("user_info");
        assertNull(SpUtils.getObject("user_info"));
        // For missing keys, the string getter returns an empty string and the boolean and int
        // getters return the default passed in. A removed object reads as null.
        assertEquals("", SpUtils.getString("missing"));
        assertFalse(SpUtils.getBoolean("missing", false));
        assertEquals(3, SpUtils.getInt("missing", 3));
    }
}
