/*
 * Checks the R id constants by reflection: two fixed ids by name, then every nested type's fields
 * for top byte 0x7f, one second byte per type and no repeats.
 */
package com.sellerex.books32983;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreFoundByNameAndFollowTheTableRules() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);

        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Bits 16 to 23 of the first field give the type's byte; a nested type with no fields
            // would throw here.
            int typeByte = type.getFields()[0].getInt(null) >>> 16 & 0xff;
            // Set.add returns false on a repeat, so two types sharing a byte fail with that type's
            // name.
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                // Ids must be unique across all types, not only within one.
                assertTrue(name, ids.add(id));
            }
        }
    }
}
