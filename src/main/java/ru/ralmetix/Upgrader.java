/*
 * Defines the mod's one item and a creative tab that lists it, then on startup registers both,
 * loads the config and sets up the upgrade networking. The item and tab are built as static fields
 * when the class loads, so they already exist when onInitialize registers them under
 * upgrader:upgrader and upgrader:main.
 */
package ru.ralmetix;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.ralmetix.config.ModConfig;
import ru.ralmetix.item.UpgraderItem;
import ru.ralmetix.network.UpgradeNetwork;

public class Upgrader implements ModInitializer {

    public static final String MOD_ID = "upgrader";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shared with the client use callback and the server's hasUpgrader scan, which both compare
     * stacks against this one instance.
     */
    public static final class_1792 UPGRADER = new UpgraderItem(
        new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_24359()
    );

    public static final class_1761 UPGRADER_GROUP = FabricItemGroup.builder()
        .method_47320(() -> new class_1799(UPGRADER))
        .method_47321(class_2561.method_43471("itemGroup.upgrader.main"))
        .method_47317((ctx, entries) -> entries.method_45421(UPGRADER))
        .method_47324();

    @Override
    public void onInitialize() {
        LOGGER.info("=================================");
        LOGGER.info("  Upgrader загружен!");
        LOGGER.info("  Конфиг: config/upgrader.json");
        LOGGER.info("=================================");

        class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "upgrader"), UPGRADER);
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(MOD_ID, "main"), UPGRADER_GROUP);
        // Config is loaded before the network receivers are registered, so the multiplier and
        // chance bounds read by the server's chance calculation are set before any request is
        // handled.
        ModConfig.load();
        UpgradeNetwork.register();
    }
}
