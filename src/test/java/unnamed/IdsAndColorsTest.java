package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class IdsAndColorsTest {
    @Test
    public void attributeTablesAndColorConstants() {
        assertEquals(1, AttrIds.attrs.length);
        for (int i = 1; i < AttributeIds.ATTRIBUTE_IDS.length; i++) {
            assertTrue(AttributeIds.ATTRIBUTE_IDS[i - 1] < AttributeIds.ATTRIBUTE_IDS[i]);
        }
        assertEquals(0, ColorConstants.UNSET);
    }
}
