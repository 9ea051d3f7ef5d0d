/*
 * Reads every static int of each nested class of R by reflection and checks the app byte, a
 * per-class type byte and that no id repeats.
 */
package com.pritavo.books8680;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheResourceScheme() throws Exception {
        Map<Integer, String> types = new HashMap<>(), ids = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the class's type byte, for example 0x7f020001 gives 0x02.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertNull(type + " shares its type byte", types.put(typeByte, type.getName()));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field + " lies outside the app", 0x7f, id >>> 24);
                assertEquals(field + " has another type byte", typeByte, id >> 16 & 0xff);
                assertNull(field + " repeats an id", ids.put(id, field.getName()));
            }
        }
        // Each class added one distinct type byte, so this expects exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
