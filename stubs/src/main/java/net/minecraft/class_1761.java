// Stand-in for Minecraft 1.21.1 (not the game): ItemGroup, whose entries come from its collector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    class_1761(class_2561 displayName, class_7914 entryCollector) {
        this.displayName = displayName;
        this.entryCollector = entryCollector;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    /** Asks the collector for the entries again. */
    public void method_47306(class_8128 context) {
        List<class_1799> stacks = new ArrayList<>();
        // Every item is appended as a one-count stack, with no check for repeats; the game's
        // entries throw when the same stack is added twice.
        entryCollector.accept(context, item -> stacks.add(new class_1799(item)));
        displayStacks = stacks;
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private class_7914 entryCollector = (context, entries) -> {};

        /** The stand-in draws no tabs, so the icon is never asked for. */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, entryCollector);
        }
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    /**
     * This context is empty here, while the game's carries the enabled features, an operator flag
     * and a registry lookup.
     */
    public record class_8128() {
    }
}
