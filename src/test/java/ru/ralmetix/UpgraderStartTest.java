/*
 * Starts a game and checks what the mod sets up: the item and its creative tab in the registries,
 * the tooltip of the stack in slot 0, and the config file. The file check deletes the file,
 * reloads, and reads the defaults that load() writes back.
 */
package ru.ralmetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.ralmetix.config.ModConfig;

class UpgraderStartTest {

    @Test
    void theStartRegistersTheItemAndItsTabAndTheItemHasItsTooltip() throws IOException {
        Main game = Games.start(false);

        assertSame(Upgrader.UPGRADER, class_7923.field_41178.method_10223(class_2960.method_60655("upgrader", "upgrader")));
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("upgrader", "main"));
        assertEquals("Upgrader", tab.method_7737().getString());
        // The tab must list exactly one entry, the upgrader item.
        assertEquals(List.of(Upgrader.UPGRADER), tab.method_47313().stream().map(class_1799::method_7909).toList());

        class_1799 held = game.player.method_31548().method_5438(0);
        List<String> tooltip = held.method_7950(class_1792.class_9635.field_51353, game.player, class_1836.field_41070)
            .stream().map(class_2561::getString).toList();
        // The tooltip has the English name, a second name line and a usage line, in that order.
        assertEquals(List.of("Upgrader", "Апгрейдер", "Use it to stake items on the upgrade wheel"), tooltip);

        // The start's ModConfig.load() writes the defaults where there is no file.
        Path path = Path.of("config", "upgrader.json");
        // Deleting first forces load() into its missing-file branch, even if an earlier test left
        // a file behind.
        Files.deleteIfExists(path);
        ModConfig.load();
        String written = Files.readString(path);
        // Gson's pretty printing puts a space after each colon, and the default 0.90 is written as
        // 0.9.
        assertTrue(written.contains("\"valueMultiplier\": 0.9") && written.contains("\"minChance\": 0.001")
            && written.contains("\"maxChance\": 0.9"), written);
    }
}
