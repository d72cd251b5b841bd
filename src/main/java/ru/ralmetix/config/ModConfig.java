package ru.ralmetix.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import ru.ralmetix.Upgrader;

/**
 * The three values of config/upgrader.json, relative to the game's folder. They are taken as
 * written; UpgradeMath clamps them where they are used.
 */
public final class ModConfig {
    private static final Path PATH = Path.of("config", "upgrader.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static double valueMultiplier = 0.90;
    public static double minChance = 0.001;
    public static double maxChance = 0.90;

    private ModConfig() {}

    /**
     * A missing file is written with the defaults. A file that cannot be read or parsed leaves the
     * defaults in force, and keys missing from the file keep theirs.
     */
    public static void load() {
        Values values = new Values();
        if (Files.exists(PATH)) {
            try (Reader reader = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
                Values read = GSON.fromJson(reader, Values.class);
                if (read != null) {
                    values = read;
                }
            } catch (IOException | JsonParseException e) {
                Upgrader.LOGGER.warn("Could not read {}, using the defaults: {}", PATH, e.getMessage());
            }
        } else {
            try {
                Files.createDirectories(PATH.getParent());
                try (Writer writer = Files.newBufferedWriter(PATH, StandardCharsets.UTF_8)) {
                    GSON.toJson(values, writer);
                }
            } catch (IOException e) {
                Upgrader.LOGGER.warn("Could not write {}: {}", PATH, e.getMessage());
            }
        }
        valueMultiplier = values.valueMultiplier;
        minChance = values.minChance;
        maxChance = values.maxChance;
    }

    /** The file's shape; its initial values are the defaults. */
    private static final class Values {
        double valueMultiplier = 0.90;
        double minChance = 0.001;
        double maxChance = 0.90;
    }
}
