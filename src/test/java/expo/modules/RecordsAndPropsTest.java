/*
 * Checks that record codecs, enum helpers and property accessors agree with the plain objects they
 * serve. The DigestOptions codec is checked three ways: decoding a map, surviving an encode/decode
 * round trip, and rejecting bad or missing input. Each ImageTransitionCacheSkip constant is
 * checked against every CacheType. The third test passes several option and prop classes through
 * roundTrip. roundTrip writes each described property by its index, then reads it back through the
 * bean getter and through the accessor. A descriptor's name, index and the class's fields must
 * therefore line up. Runs under Robolectric with a bare Application, so android.net.Uri is
 * available.
 */
package expo.modules;

import static org.junit.Assert.*;

import android.net.Uri;

import expo.modules.crypto.DigestOptions;
import expo.modules.crypto.DigestOptions$RecordCodec$ExpoModulesV2;
import expo.modules.image.enums.ImageTransitionCacheSkip;
import expo.modules.imagemanipulator.ImageLoadOptions;
import expo.modules.ui.*;
import expo.modules.updates.UpdatesModule;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordsAndPropsTest {
    @Test
    public void digestOptionsCodecReadsAndWritesEncoding() {
        DigestOptions$RecordCodec$ExpoModulesV2 codec = new DigestOptions$RecordCodec$ExpoModulesV2();
        // decode takes a plain map keyed by property name, and the string "base64" selects
        // DigestEncoding.BASE64.
        DigestOptions options = codec.decode(Collections.singletonMap("encoding", "base64"));
        assertEquals(new DigestOptions(DigestEncoding.BASE64), options);
        // encode must write the same key and value spelling that decode reads, or the decoded copy
        // would not equal the original.
        assertEquals(options, codec.decode(codec.encode(options)));
        // An encoding name outside the enum throws IllegalArgumentException instead of falling
        // back to a default.
        assertThrows(IllegalArgumentException.class, () -> codec.decode(Collections.singletonMap("encoding", "hex2")));
        // A map without the "encoding" key throws as well, so the property has no default.
        assertThrows(IllegalArgumentException.class, () -> codec.decode(Collections.emptyMap()));
    }

    @Test
    public void transitionCacheSkipByCacheType() {
        // Looping over values() means a newly added CacheType is checked against all three modes
        // without editing the test.
        for (CacheType type : CacheType.values()) {
            assertFalse(ImageTransitionCacheSkip.None.skips(type));
            // Memory skips only CacheType.MEMORY, while All skips every type except NONE, so NONE
            // is skipped by no mode at all.
            assertEquals(type == CacheType.MEMORY, ImageTransitionCacheSkip.Memory.skips(type));
            assertEquals(type != CacheType.NONE, ImageTransitionCacheSkip.All.skips(type));
        }
    }

    @Test
    public void everyDescribedPropertyIsSetAndReadUnderItsOwnIndex() throws Exception {
        ImageLoadOptions load = new ImageLoadOptions();
        // roundTrip first requires the map size to equal the descriptor count, so every property a
        // class describes must be given a value here.
        roundTrip(load.getIntrospectionData(), load, Map.of("maxWidth", 640, "maxHeight", 480));
        CornerRadiusParams corner = new CornerRadiusParams();
        roundTrip(corner.getIntrospectionData(), corner, Map.of("radius", 12));
        // After the accessor writes radius 12, the object equals one built by the constructor with
        // 12, so both paths set the same state.
        assertEquals(new CornerRadiusParams(12), corner);
        CompositionLocalProviderProps local = new CompositionLocalProviderProps(null);
        roundTrip(local.getIntrospectionData(), local, Map.of("minimumInteractiveComponentSize", 48f));

        UpdatesModule.UpdatesConfigurationOverrideParam param = new UpdatesModule.UpdatesConfigurationOverrideParam();
        // The Uri and the header map are compared with equals after reading back, so getters must
        // return values equal to those set.
        roundTrip(expo.modules.updates.a.a, param,
                Map.of("updateUrl", Uri.parse("https://u.test/m"), "requestHeaders", Collections.singletonMap("k", "v")));
        // Writing null to index 0 through a new accessor instance throws NullPointerException, so
        // that property refuses null.
        assertThrows(NullPointerException.class, () -> new expo.modules.updates.a().__pika$PropertySet(param, 0, null));

        VerticalSliderProps slider = new VerticalSliderProps();
        // Map.of accepts at most ten pairs, exactly the ten slider properties here; one more prop
        // would need Map.ofEntries.
        roundTrip(VerticalSliderPropsAccessor.schema, slider, Map.of("value", 0.5f, "min", 0.1f, "max", 0.9f,
                "lowerLimit", 0.2f, "upperLimit", 0.8f, "steps", 4, "enabled", true, "reverseDirection", true,
                "colors", new SliderColors(), "modifiers", List.of(Collections.emptyMap())));
    }

    /** Sets each property through its descriptor, then reads it back by name and by index. */
    private static void roundTrip(IntrospectionData data, Object instance, Map<String, ?> values) throws Exception {
        // The size check runs first, so a descriptor with no entry in values would otherwise be
        // set to null rather than reported.
        assertEquals(values.size(), data.properties.length);
        for (PropertyDescriptor property : data.properties) {
            Object value = values.get(property.name);
            // The write goes by descriptor index, not name, so an index pointing at another field
            // makes the getter check below fail.
            property.accessor.__pika$PropertySet(instance, property.index, value);
            // The getter name is built from the property name, e.g. "maxWidth" gives "getMaxWidth"
            // and "enabled" gives "getEnabled", so even booleans need get-prefixed getters.
            String getter = "get" + Character.toUpperCase(property.name.charAt(0)) + property.name.substring(1);
            assertEquals(property.name, value, instance.getClass().getMethod(getter).invoke(instance));
            // Reading through the accessor with the same index must return the value just written.
            assertEquals(property.name, value, property.accessor.__pika$PropertyGet(instance, property.index));
        }
        // Index 99 is beyond every property list here and must throw; this uses the first
        // descriptor, so properties must not be empty.
        assertThrows(IllegalArgumentException.class, () -> data.properties[0].accessor.__pika$PropertyGet(instance, 99));
    }
}
