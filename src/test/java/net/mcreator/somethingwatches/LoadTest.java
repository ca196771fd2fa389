/*
 * Checks that starting a world loads all of the mod's content, by reading the lines Host logs with
 * a [load] prefix. Single entries are matched by exact text and families by count.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadTest {
    @Test
    void theModRegistersAndBuildsItsContent() throws Exception {
        World.fresh("Loader", 0);
        List<String> load = Host.LOG.stream().filter(l -> l.startsWith("[load]")).toList();
        // Each line names a registry entry and, where relevant, one property, such as the boss's
        // max health of 666 from its createAttributes.
        for (String line : List.of("[load] block something_watches:error_code_666 beacon tint ff000000",
                "[load] block something_watches:error_code_666_origin beacon tint ff000000", "[load] block something_watches:stalking_hell_portal",
                "[load] fluid something_watches:voidliquid type something_watches:voidliquid", "[load] render layer something_watches:flowing_voidliquid TRANSLUCENT",
                "[load] item something_watches:cursed_eye", "[load] sound_event something_watches:iseeu", "[load] menu something_watches:glitch",
                "[load] attributes something_watches:error_666_boss max health 666.0", "[load] screen something_watches:glitch GlitchScreen",
                "[load] tab something_watches:sw \"Something Watches\" icon something_watches:voidblock", "[load] dimension something_watches:stalking_hell"))
            assertTrue(load.contains(line), line);
        // These counts fix the totals: five sound events, four tab entries, six renderers found
        // and three payloads; adding or removing any entry means updating the matching number.
        assertEquals(5, load.stream().filter(l -> l.startsWith("[load] sound_event")).count());
        assertEquals(4, load.stream().filter(l -> l.startsWith("[load] tab something_watches:sw entry")).count());
        assertEquals(6, load.stream().filter(l -> l.startsWith("[load] renderer") && l.endsWith(" found")).count());
        assertEquals(3, load.stream().filter(l -> l.startsWith("[load] payload")).count());
    }
}
