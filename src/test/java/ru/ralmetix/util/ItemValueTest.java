/*
 * Checks ItemValue against the item registry after Games.start has run and four extra items have
 * been registered once for the whole class. It covers which stacks isAllowed refuses, how getValue
 * scales a unit value by count and wear, that calculateChance feeds both stack values into
 * UpgradeMath.chance, and that getAllAllowedItems returns one cached, sorted list. Every test
 * shares the static item fields, so the @BeforeAll method fills them before any test reads them.
 */
package ru.ralmetix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.ralmetix.Games;
import ru.ralmetix.Upgrader;

class ItemValueTest {
    /**
     * Items added only here: one plain non-vanilla id, plus spawn-egg ids in three forms
     * (prefixed, bare and in the minecraft namespace). isAllowed must reject all three spawn eggs
     * whatever their namespace.
     */
    private static class_1792 otherGem;
    private static class_1792 otherEgg;
    private static class_1792 plainEgg;
    private static class_1792 vanillaEgg;

    /**
     * Puts a fresh item with default settings under namespace:path in the registry the tests read
     * ids from, and returns it.
     */
    private static class_1792 register(String namespace, String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(namespace, path),
            new class_1792(new class_1792.class_1793()));
    }

    @BeforeAll
    static void registerItems() {
        // The mod registers upgrader:upgrader at its start.
        Games.start(false);
        otherGem = register("other", "gem");
        otherEgg = register("other", "cow_spawn_egg");
        plainEgg = register("other", "spawn_egg");
        // Sits in the minecraft namespace, so a vanilla-only list could pick it up; the last test
        // then requires every entry it meets to pass isAllowed.
        vanillaEgg = register("minecraft", "pig_spawn_egg");
    }

    private static boolean allowed(class_1792 item) {
        return ItemValue.isAllowed(new class_1799(item));
    }

    @Test
    void isAllowedRejectsEmptyBlacklistedOwnAndSpawnEggStacks() {
        // Null and the empty stack are both refused rather than throwing.
        assertFalse(ItemValue.isAllowed(null));
        assertFalse(ItemValue.isAllowed(class_1799.field_8037));
        for (class_1792 item : List.of(class_1802.field_8542, class_1802.field_8077, class_1802.field_8866,
                class_1802.field_8799, class_1802.field_8468, class_1802.field_8238, class_1802.field_8615,
                class_1802.field_16538, class_1802.field_30904, class_1802.field_8688, class_1802.field_8361,
                class_1802.field_8220, class_1802.field_8849)) {
            // The message supplier builds the failing item's id only when the assertion fails.
            assertFalse(allowed(item), () -> class_7923.field_41178.method_10221(item).toString());
        }
        assertFalse(allowed(Upgrader.UPGRADER));
        assertFalse(allowed(otherEgg));
        assertFalse(allowed(plainEgg));
        assertFalse(allowed(vanillaEgg));
        // A new item that was never registered is refused as well.
        assertFalse(allowed(new class_1792(new class_1792.class_1793())));
        // A non-vanilla item that is neither the mod's own nor a spawn egg passes, so the
        // namespace alone does not decide.
        assertTrue(allowed(otherGem));
        assertTrue(allowed(class_1802.field_8894));
    }

    @Test
    void getValueIsTheUnitValueTimesTheCountWornDownByDamage() {
        // Three items worth 10.47 each, compared within 1e-9 because the product is not exact in
        // binary.
        assertEquals(3 * 10.47, ItemValue.getValue(new class_1799(class_1802.field_8170, 3)), 1e-9);
        // otherGem counts 1.0 an item, so two give 2.0.
        assertEquals(2.0, ItemValue.getValue(new class_1799(otherGem, 2)));
        // A count of zero or less is one unit of the minimum value.
        assertEquals(1.0, ItemValue.getValue(new class_1799(class_1802.field_8894, 0)));
        assertEquals(1.0, ItemValue.getValue(new class_1799(class_1802.field_8894, -3)));

        class_1799 worn = new class_1799(class_1802.field_8894);
        worn.setMaxDamage(1000);
        worn.method_7974(250);
        // 250 of 1000 damage, a quarter worn, leaves 0.8125 of the 50.0 unit value: 40.625.
        assertEquals(50.0 * 0.8125, ItemValue.getValue(worn), 1e-9);
        worn.method_7974(3000);
        // Damage of 3000, past the 1000 maximum, floors the value at 1.0.
        assertEquals(1.0, ItemValue.getValue(worn));
    }

    @Test
    void calculateChanceIsZeroForAnEmptySideElseTheChanceOfBothValues() {
        class_1799 stake = new class_1799(class_1802.field_8170, 2);
        class_1799 target = new class_1799(class_1802.field_8894);
        assertEquals(0.0, ItemValue.calculateChance(class_1799.field_8037, target, 0.9, 0.001, 0.9));
        assertEquals(0.0, ItemValue.calculateChance(stake, null, 0.9, 0.001, 0.9));
        // The stake is worth 2 × 10.47 = 20.94 against 50.0. With these numbers the 0.001 argument
        // leaves the result equal to UpgradeMath.chance over the two stack values.
        assertEquals(UpgradeMath.chance(20.94, 50.0, 0.5, 0.3),
            ItemValue.calculateChance(stake, target, 0.5, 0.001, 0.3), 1e-12);
    }

    @Test
    void allAllowedItemsAreVanillaAndAllowedSortedByValueThenIdOnce() {
        List<class_1799> items = ItemValue.getAllAllowedItems();
        // A second call returns the very same list, so it is built once and kept.
        assertSame(items, ItemValue.getAllAllowedItems());
        assertTrue(items.size() > 1000);
        for (int i = 0; i < items.size(); i++) {
            class_1799 stack = items.get(i);
            class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
            assertEquals("minecraft", id.method_12836());
            assertNotEquals(class_1802.field_8162, stack.method_7909());
            assertTrue(ItemValue.isAllowed(stack), id::toString);
            if (i > 0) {
                class_1799 previous = items.get(i - 1);
                double before = ItemValue.getValue(previous);
                double value = ItemValue.getValue(stack);
                // Values must not fall, and equal values are ordered by id string. The strict id
                // comparison also means no item appears twice.
                assertTrue(before < value || before == value
                    && class_7923.field_41178.method_10221(previous.method_7909()).toString().compareTo(id.toString()) < 0,
                    id::toString);
            }
        }
    }
}
