/*
 * Gives each class_1792 a fixed per-unit value from a static table, turns a class_1799 into a
 * total value, decides which class_1799 may be used, and lists every usable entry of
 * class_7923.field_41178 whose id part method_12836() is "minecraft", sorted by value. The static
 * initializer fills BLACKLIST and then VALUES through put, which clamps each number into
 * [MIN_ITEM_VALUE, MAX_ITEM_VALUE]. isAllowed reads BLACKLIST and the id from
 * class_7923.field_41178. getValue reads VALUES and scales by durabilityFactor and method_7947().
 * calculateChance feeds two getValue totals into UpgradeMath.chance, and getAllAllowedItems
 * combines isAllowed and getValue once and caches the sorted, unmodifiable result in ALL_ALLOWED.
 */
package ru.ralmetix.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * All members are static and no instance is ever needed. BLACKLIST and VALUES are filled by the
 * static initializer when the class is first initialized, while ALL_ALLOWED is built only on
 * demand. Reading MIN_ITEM_VALUE or MAX_ITEM_VALUE from other classes does not start that
 * initialization, because both are compile-time constants that Java inlines at the use site.
 */
public class ItemValue {
    /**
     * Floor for every per-unit value. put and getValue clamp up to it, keys missing from VALUES
     * default to it, and non-finite numbers are replaced by it. getValue also returns it outright
     * for a null class_1799 or one whose method_7960() is true. Because the per-unit value is at
     * least 1.0 and the count factor is at least 1, getValue never returns less than this.
     */
    public static final double MIN_ITEM_VALUE = 1.0;
    /**
     * Ceiling applied per unit only, both when the table is filled and after the durability
     * scaling in getValue. The multiplication by method_7947() happens after that clamp, so a
     * total can exceed it: a per-unit 45000.0 with a count of 3 yields 135000.0.
     */
    public static final double MAX_ITEM_VALUE = 45000.0;

    /**
     * class_1792 keys that isAllowed rejects outright. Only isAllowed consults it; getValue and
     * calculateChance ignore it. Each of its 14 entries also has a VALUES entry above 1.0, so a
     * blacklisted class_1799 still gets a non-default price if it is passed to getValue directly.
     */
    private static final Set<class_1792> BLACKLIST = new HashSet<>();
    /**
     * Per-unit values keyed by class_1792. Written only by put during static initialization, so
     * each stored number already lies in [MIN_ITEM_VALUE, MAX_ITEM_VALUE]. getValue falls back to
     * MIN_ITEM_VALUE for any key without an entry. The map is private and no shown code writes to
     * it after the static block.
     */
    private static final Map<class_1792, Double> VALUES = new HashMap<>();

    /**
     * Cache for getAllAllowedItems: null until its first call, then an unmodifiable sorted list.
     * Nothing resets it, so entries added to class_7923.field_41178 after that first call never
     * appear in later results.
     */
    private static List<class_1799> ALL_ALLOWED = null;

    static {
        // Filled before the value table, though neither block depends on the other, since put
        // never reads BLACKLIST. Adding a key here is enough to make isAllowed reject it, whether
        // or not VALUES holds a price for it. HashSet ignores a repeated add, so listing a key
        // twice changes nothing.
        BLACKLIST.add(class_1802.field_8542);
        BLACKLIST.add(class_1802.field_8077);
        BLACKLIST.add(class_1802.field_8866);
        BLACKLIST.add(class_1802.field_8799);
        BLACKLIST.add(class_1802.field_8468);
        BLACKLIST.add(class_1802.field_8238);
        BLACKLIST.add(class_1802.field_8615);
        BLACKLIST.add(class_1802.field_16538);
        BLACKLIST.add(class_1802.field_30904);
        BLACKLIST.add(class_1802.field_8688);
        BLACKLIST.add(class_1802.field_8361);
        BLACKLIST.add(class_1802.field_8220);
        BLACKLIST.add(class_1802.field_8849);
        // getAllAllowedItems also skips this key by an identity comparison before any class_1799
        // is built, so that loop would omit it even without this entry. The entry here matters for
        // callers that hand isAllowed a class_1799 of this key directly.
        BLACKLIST.add(class_1802.field_8162);

        // VALUES is declared above this block, and static initializers run in source order, so the
        // map already exists when put runs; moving the field below this block would leave it null
        // here and make class initialization fail. Each number goes through clampUnitValue, and a
        // key put twice keeps the later value because HashMap.put replaces the earlier mapping.
        put(class_1802.field_8094, 1.000663);
        put(class_1802.field_8605, 1.000273);
        put(class_1802.field_38213, 1.000624);
        put(class_1802.field_8758, 1.000665);
        put(class_1802.field_8646, 1.000821);
        put(class_1802.field_8114, 1.00074);
        put(class_1802.field_40233, 1.000779);
        put(class_1802.field_17507, 1.000332);
        put(class_1802.field_8820, 1.000908);
        put(class_1802.field_8651, 1.00006);
        put(class_1802.field_8173, 1.000159);
        put(class_1802.field_17539, 1.00069);
        put(class_1802.field_8203, 1.000748);
        put(class_1802.field_8400, 1.000096);
        put(class_1802.field_8445, 1.000753);
        put(class_1802.field_8190, 1.000711);
        put(class_1802.field_8587, 1.000019);
        put(class_1802.field_8655, 1.000727);
        // Priced even though BLACKLIST holds the same key: getValue reports 3.146665 per unit for
        // it, while isAllowed and getAllAllowedItems keep it out.
        put(class_1802.field_8162, 3.146665);
        // Many entries share exactly 25.0. When such values tie in getAllAllowedItems, the
        // comparator falls back to the string form of the id from class_7923.field_41178, so their
        // relative order comes from the ids, not from the order of these calls.
        put(class_1802.field_38419, 25.0);
        put(class_1802.field_17500, 1.000285);
        put(class_1802.field_27064, 25.83);
        put(class_1802.field_27069, 1.000229);
        put(class_1802.field_27063, 12.0);
        put(class_1802.field_22019, 1.000858);
        put(class_1802.field_20407, 1.000027);
        put(class_1802.field_8742, 1.000412);
        put(class_1802.field_8526, 1.000467);
        put(class_1802.field_8206, 1.000322);
        put(class_1802.field_43201, 1.000203);
        put(class_1802.field_8782, 1.000492);
        put(class_1802.field_8279, 1.000832);
        put(class_1802.field_43202, 1.000239);
        put(class_1802.field_47830, 1.000253);
        put(class_1802.field_47832, 25.0);
        put(class_1802.field_8694, 1.000575);
        put(class_1802.field_43203, 1.000855);
        put(class_1802.field_8107, 1.000105);
        put(class_1802.field_28354, 1.000302);
        put(class_1802.field_28355, 25.0);
        put(class_1802.field_28650, 1.000617);
        put(class_1802.field_28648, 1.000703);
        put(class_1802.field_17501, 1.000057);
        put(class_1802.field_8512, 1.000511);
        put(class_1802.field_8648, 1.000549);
        put(class_1802.field_41066, 1.000985);
        put(class_1802.field_40223, 1.000379);
        put(class_1802.field_40225, 1.000216);
        put(class_1802.field_40222, 1.00052);
        put(class_1802.field_40218, 1.00062);
        put(class_1802.field_40227, 1.000883);
        put(class_1802.field_40236, 1.000502);
        put(class_1802.field_40214, 1.000472);
        put(class_1802.field_40217, 1.000094);
        put(class_1802.field_40220, 1.000335);
        put(class_1802.field_40213, 1.000086);
        put(class_1802.field_40221, 1.000707);
        put(class_1802.field_40224, 1.000812);
        put(class_1802.field_40228, 1.000603);
        put(class_1802.field_40216, 1.000829);
        put(class_1802.field_40219, 1.000845);
        put(class_1802.field_40226, 1.000881);
        put(class_1802.field_16307, 1.000034);
        put(class_1802.field_8077, 3.221922);
        put(class_1802.field_22000, 1.000368);
        put(class_1802.field_8727, 25.0);
        put(class_1802.field_8668, 1.000353);
        // A blacklisted key that still has a price: a class_1799 of it with method_7963() false
        // and method_7947() of 2 gets 6.947495 * 2 = 13.89499 from getValue, even though isAllowed
        // returns false for it.
        put(class_1802.field_8542, 6.947495);
        put(class_1802.field_20415, 1.000559);
        put(class_1802.field_20413, 25.0);
        put(class_1802.field_8046, 1.000878);
        put(class_1802.field_20416, 1.000063);
        put(class_1802.field_8186, 1.000789);
        put(class_1802.field_8309, 1.000579);
        put(class_1802.field_8515, 1.00042);
        put(class_1802.field_16315, 1.000039);
        put(class_1802.field_28657, 1.000733);
        put(class_1802.field_8442, 1.000683);
        put(class_1802.field_8174, 1.0008);
        put(class_1802.field_38218, 1.000629);
        put(class_1802.field_8438, 1.000685);
        put(class_1802.field_8457, 1.00078);
        put(class_1802.field_8289, 1.000491);
        put(class_1802.field_40231, 1.000206);
        put(class_1802.field_17505, 1.000856);
        put(class_1802.field_8170, 10.47);
        put(class_1802.field_8191, 1.00002);
        put(class_1802.field_8779, 1.000638);
        put(class_1802.field_17537, 1.000367);
        put(class_1802.field_8422, 1.000764);
        put(class_1802.field_8843, 1.000119);
        put(class_1802.field_8130, 1.000422);
        put(class_1802.field_8774, 1.000439);
        put(class_1802.field_8201, 1.000021);
        put(class_1802.field_8572, 1.000232);
        put(class_1802.field_8112, 10.68);
        put(class_1802.field_27062, 1.00088);
        put(class_1802.field_8611, 1.000287);
        put(class_1802.field_8704, 1.000153);
        put(class_1802.field_8516, 1.000643);
        put(class_1802.field_8226, 1.00011);
        put(class_1802.field_8096, 1.000433);
        put(class_1802.field_8268, 1.000084);
        put(class_1802.field_8410, 1.000184);
        put(class_1802.field_8157, 1.000484);
        put(class_1802.field_8181, 1.00055);
        put(class_1802.field_19059, 1.000056);
        put(class_1802.field_23843, 1.000143);
        put(class_1802.field_23844, 1.000773);
        put(class_1802.field_23845, 1.000674);
        put(class_1802.field_23846, 1.000671);
        put(class_1802.field_43204, 1.00043);
        put(class_1802.field_16306, 1.000585);
        put(class_1802.field_8183, 1.000808);
        put(class_1802.field_8894, 50.0);
        put(class_1802.field_8154, 25.0);
        put(class_1802.field_8128, 1.000553);
        put(class_1802.field_8893, 1.000905);
        put(class_1802.field_27058, 1.000193);
        put(class_1802.field_8115, 1.0006);
        put(class_1802.field_8737, 1.000613);
        put(class_1802.field_8164, 1.00057);
        put(class_1802.field_8345, 1.000656);
        put(class_1802.field_8484, 1.000788);
        put(class_1802.field_8178, 1.000149);
        put(class_1802.field_17499, 1.000689);
        put(class_1802.field_8350, 1.000822);
        put(class_1802.field_8126, 1.000543);
        put(class_1802.field_8747, 1.000155);
        put(class_1802.field_8455, 1.000759);
        put(class_1802.field_19055, 1.000609);
        put(class_1802.field_49153, 25.0);
        put(class_1802.field_49818, 1362.54);
        put(class_1802.field_8606, 1.00089);
        put(class_1802.field_8242, 1.000984);
        put(class_1802.field_8324, 1.000383);
        put(class_1802.field_8529, 1.000868);
        put(class_1802.field_8536, 1.000416);
        put(class_1802.field_8102, 15.0);
        put(class_1802.field_8428, 1.000888);
        put(class_1802.field_8616, 1.000464);
        put(class_1802.field_8474, 1.000996);
        put(class_1802.field_8628, 1.000558);
        put(class_1802.field_8229, 1.000167);
        put(class_1802.field_49821, 1.000521);
        put(class_1802.field_47313, 25.0);
        put(class_1802.field_43205, 1.000859);
        put(class_1802.field_8740, 1.000616);
        put(class_1802.field_8621, 1.000494);
        put(class_1802.field_8342, 1.000356);
        put(class_1802.field_8663, 1.000838);
        put(class_1802.field_8804, 1.000266);
        put(class_1802.field_20390, 1.000694);
        put(class_1802.field_8124, 1.000929);
        put(class_1802.field_8464, 1.000493);
        put(class_1802.field_27059, 1.000677);
        put(class_1802.field_8294, 1.000931);
        put(class_1802.field_8762, 1.000839);
        put(class_1802.field_8437, 1.000783);
        put(class_1802.field_8099, 1.000411);
        put(class_1802.field_8394, 1.000545);
        put(class_1802.field_17516, 1.000132);
        put(class_1802.field_8506, 1.000988);
        put(class_1802.field_8584, 1.000223);
        put(class_1802.field_8332, 1.000079);
        put(class_1802.field_8501, 1.000801);
        put(class_1802.field_8467, 1.000168);
        put(class_1802.field_19056, 1.00075);
        put(class_1802.field_42716, 1.000678);
        put(class_1802.field_8538, 1.000183);
        put(class_1802.field_8883, 1.000983);
        put(class_1802.field_8452, 1.000596);
        put(class_1802.field_8550, 1.000636);
        put(class_1802.field_27065, 1.00064);
        put(class_1802.field_27023, 1.000744);
        put(class_1802.field_43206, 1.000178);
        put(class_1802.field_17520, 1.000448);
        put(class_1802.field_17534, 1.000542);
        put(class_1802.field_27020, 1.000313);
        put(class_1802.field_43194, 1.000794);
        put(class_1802.field_40239, 25.0);
        put(class_1802.field_17346, 1.000059);
        put(class_1802.field_27024, 1.000622);
        put(class_1802.field_8179, 1.000851);
        put(class_1802.field_8184, 1.000067);
        put(class_1802.field_16313, 1.000431);
        put(class_1802.field_17519, 1.000488);
        put(class_1802.field_16314, 25.0);
        put(class_1802.field_8638, 1.000769);
        put(class_1802.field_8068, 25.0);
        put(class_1802.field_23983, 1.000339);
        put(class_1802.field_8799, 5.0);
        // These four neighbouring values, 25.9, 25.89, 25.88 and 25.87, differ only in the
        // hundredths, so the sort in getAllAllowedItems orders their keys strictly by value and
        // never needs the id tie-break among them.
        put(class_1802.field_8313, 25.9);
        put(class_1802.field_8873, 25.89);
        put(class_1802.field_8283, 25.88);
        put(class_1802.field_8218, 25.87);
        put(class_1802.field_8665, 10.62);
        put(class_1802.field_42706, 1.000069);
        put(class_1802.field_42701, 1.000754);
        put(class_1802.field_42707, 1.000156);
        put(class_1802.field_42705, 1.000071);
        put(class_1802.field_42698, 1.000755);
        put(class_1802.field_42703, 1.000269);
        put(class_1802.field_42708, 1.000303);
        put(class_1802.field_42694, 1.000804);
        put(class_1802.field_42692, 1.000916);
        put(class_1802.field_42687, 1.000015);
        put(class_1802.field_42704, 1.000507);
        put(class_1802.field_42688, 1.000774);
        put(class_1802.field_42709, 1.000151);
        put(class_1802.field_42697, 1.000393);
        put(class_1802.field_42700, 1.000365);
        put(class_1802.field_42702, 1.000648);
        put(class_1802.field_42691, 1.000043);
        put(class_1802.field_8106, 1.000704);
        put(class_1802.field_8388, 1.000813);
        put(class_1802.field_8726, 1.000741);
        put(class_1802.field_8835, 25.0);
        put(class_1802.field_8750, 1.000377);
        put(class_1802.field_40215, 1.000413);
        put(class_1802.field_46974, 25.22);
        put(class_1802.field_28861, 1.000695);
        put(class_1802.field_23829, 1.000386);
        put(class_1802.field_23836, 1.000476);
        put(class_1802.field_8084, 25.86);
        put(class_1802.field_8822, 1.00048);
        put(class_1802.field_8552, 1.000735);
        put(class_1802.field_8525, 1.000236);
        put(class_1802.field_47001, 1.000594);
        put(class_1802.field_47026, 1.000441);
        put(class_1802.field_8710, 1.000557);
        put(class_1802.field_8233, 1.000347);
        put(class_1802.field_8358, 1.000116);
        put(class_1802.field_19060, 1.000208);
        // Exactly MIN_ITEM_VALUE, so this key prices the same as any class_1792 absent from the
        // table. In the sorted list it ties with those at 1.0 and the id string decides their
        // order. Entries such as 1.000663 sit just above that floor, so with equal count and
        // durability they sort after every 1.0-valued key.
        put(class_1802.field_8696, 1.0);
        put(class_1802.field_8557, 1.000538);
        put(class_1802.field_8713, 10.63);
        put(class_1802.field_8797, 1.000942);
        put(class_1802.field_8476, 10.74);
        put(class_1802.field_8460, 1.000171);
        put(class_1802.field_41949, 1048.82);
        put(class_1802.field_29025, 1.000281);
        put(class_1802.field_28873, 1.000641);
        put(class_1802.field_28867, 1.00035);
        put(class_1802.field_28862, 1.000536);
        put(class_1802.field_20412, 1.000028);
        put(class_1802.field_8194, 1.000336);
        put(class_1802.field_8310, 1.000528);
        put(class_1802.field_8392, 1.000241);
        put(class_1802.field_8786, 1.000611);
        put(class_1802.field_8116, 1.000843);
        put(class_1802.field_8429, 1.000792);
        put(class_1802.field_8666, 1.000207);
        put(class_1802.field_8661, 25.0);
        put(class_1802.field_8866, 5.0);
        put(class_1802.field_8220, 5.0);
        put(class_1802.field_8857, 1.000571);
        put(class_1802.field_8251, 1.000414);
        put(class_1802.field_17530, 1.000555);
        put(class_1802.field_8140, 700.0);
        put(class_1802.field_8176, 1.000242);
        put(class_1802.field_8544, 1.000186);
        put(class_1802.field_8373, 1.000877);
        put(class_1802.field_8347, 1.000351);
        put(class_1802.field_8261, 1.000554);
        put(class_1802.field_8752, 1.000473);
        put(class_1802.field_8509, 1.000306);
        put(class_1802.field_8423, 1.000257);
        put(class_1802.field_27071, 100.0);
        put(class_1802.field_47018, 25.33);
        put(class_1802.field_46982, 1.000974);
        put(class_1802.field_47009, 25.03);
        put(class_1802.field_27022, 12.01);
        put(class_1802.field_27018, 25.06);
        put(class_1802.field_46991, 1.000948);
        put(class_1802.field_17513, 1.000687);
        put(class_1802.field_8433, 25.0);
        put(class_1802.field_29214, 1.000106);
        put(class_1802.field_29215, 1.000566);
        put(class_1802.field_23828, 1.000726);
        put(class_1802.field_23841, 1.000148);
        put(class_1802.field_8343, 1.000477);
        put(class_1802.field_46791, 1.000844);
        put(class_1802.field_8465, 1.000104);
        put(class_1802.field_8573, 1.000898);
        put(class_1802.field_8681, 25.99);
        put(class_1802.field_8503, 25.0);
        put(class_1802.field_22004, 1.000533);
        put(class_1802.field_22010, 1.000867);
        put(class_1802.field_21995, 1.000564);
        put(class_1802.field_21997, 1.000275);
        put(class_1802.field_21987, 1.000163);
        put(class_1802.field_40237, 1.000041);
        put(class_1802.field_22489, 1.000363);
        put(class_1802.field_22013, 1.000122);
        put(class_1802.field_22031, 1.00001);
        put(class_1802.field_21993, 1.000219);
        put(class_1802.field_21989, 1.000719);
        put(class_1802.field_22011, 1.000077);
        put(class_1802.field_21985, 1.000328);
        put(class_1802.field_22006, 1.000162);
        put(class_1802.field_21981, 1.000901);
        put(class_1802.field_22002, 1.000876);
        put(class_1802.field_8399, 70.0);
        put(class_1802.field_22421, 25.0);
        put(class_1802.field_27075, 25.12);
        put(class_1802.field_27035, 1.000965);
        put(class_1802.field_27031, 1.000966);
        put(class_1802.field_20409, 1.000201);
        put(class_1802.field_18887, 1.000578);
        put(class_1802.field_20385, 1.000586);
        put(class_1802.field_18889, 1.000192);
        put(class_1802.field_8629, 1.000927);
        put(class_1802.field_8390, 10.78);
        put(class_1802.field_27056, 1.000635);
        put(class_1802.field_8290, 1.000928);
        put(class_1802.field_8637, 1.000576);
        put(class_1802.field_8593, 1.000506);
        put(class_1802.field_8632, 1.000222);
        put(class_1802.field_8257, 1.000199);
        put(class_1802.field_8213, 1.000047);
        put(class_1802.field_8685, 1.000378);
        put(class_1802.field_8085, 1.000565);
        put(class_1802.field_8821, 1.000255);
        put(class_1802.field_19053, 1.000732);
        put(class_1802.field_8427, 1.000661);
        put(class_1802.field_8491, 1.000076);
        put(class_1802.field_43207, 1.000539);
        put(class_1802.field_8138, 1.000259);
        put(class_1802.field_8531, 1.000768);
        put(class_1802.field_38214, 1.000177);
        put(class_1802.field_8517, 1.00026);
        put(class_1802.field_8454, 1.000226);
        put(class_1802.field_8293, 1.000292);
        put(class_1802.field_40234, 1.000529);
        put(class_1802.field_17508, 1.000819);
        put(class_1802.field_8652, 1.000914);
        put(class_1802.field_8404, 1.000016);
        put(class_1802.field_8886, 1.000471);
        put(class_1802.field_17540, 1.00033);
        put(class_1802.field_8496, 1.000334);
        put(class_1802.field_8540, 1.000556);
        put(class_1802.field_8658, 1.000382);
        put(class_1802.field_8844, 1.000405);
        put(class_1802.field_8458, 1.000092);
        put(class_1802.field_20406, 1.000138);
        put(class_1802.field_8459, 1.000561);
        put(class_1802.field_8854, 1.000174);
        put(class_1802.field_8566, 1.000258);
        put(class_1802.field_8381, 1.000284);
        put(class_1802.field_8237, 1.001002);
        put(class_1802.field_8585, 1.000286);
        put(class_1802.field_8051, 1.00017);
        put(class_1802.field_8089, 1.001005);
        put(class_1802.field_8462, 1.000852);
        put(class_1802.field_8689, 1.000385);
        put(class_1802.field_8830, 1.000848);
        put(class_1802.field_8160, 1.000978);
        put(class_1802.field_8677, 1.000756);
        put(class_1802.field_8272, 1.00056);
        put(class_1802.field_8698, 1.001004);
        put(class_1802.field_8269, 1.000873);
        put(class_1802.field_8549, 1.00081);
        put(class_1802.field_8856, 1.000993);
        put(class_1802.field_8351, 1.000864);
        put(class_1802.field_8688, 3.121162);
        put(class_1802.field_42699, 1.000627);
        put(class_1802.field_28866, 1.000029);
        put(class_1802.field_28875, 1.000318);
        put(class_1802.field_28870, 1.00085);
        put(class_1802.field_28865, 1.000217);
        put(class_1802.field_28859, 1.000271);
        put(class_1802.field_29212, 10.8);
        put(class_1802.field_29211, 25.05);
        put(class_1802.field_29022, 259.95);
        put(class_1802.field_29216, 54.35);
        put(class_1802.field_29019, 25.36);
        put(class_1802.field_29020, 25.18);
        put(class_1802.field_29021, 12.22);
        put(class_1802.field_29023, 25.15);
        put(class_1802.field_28874, 1.000244);
        put(class_1802.field_28869, 1.000631);
        put(class_1802.field_28864, 1.000152);
        put(class_1802.field_28860, 1.000054);
        put(class_1802.field_8211, 1.000283);
        put(class_1802.field_8477, 400.0);
        put(class_1802.field_8556, 1200.0);
        put(class_1802.field_8603, 3600.0);
        put(class_1802.field_8285, 411.4);
        put(class_1802.field_8058, 491.79);
        put(class_1802.field_8805, 432.74);
        put(class_1802.field_8527, 478.38);
        put(class_1802.field_8807, 496.8);
        put(class_1802.field_8348, 432.13);
        put(class_1802.field_8787, 266.76);
        put(class_1802.field_8377, 1200.01);
        put(class_1802.field_8250, 423.59);
        put(class_1802.field_8802, 800.0);
        put(class_1802.field_20401, 1.00003);
        put(class_1802.field_8659, 1.000227);
        put(class_1802.field_8860, 1.000048);
        put(class_1802.field_8559, 1.000134);
        put(class_1802.field_8831, 1.000001);
        put(class_1802.field_8519, 1.000516);
        put(class_1802.field_38974, 365.22);
        put(class_1802.field_8357, 1.000136);
        put(class_1802.field_8751, 25.0);
        put(class_1802.field_8306, 25.0);
        put(class_1802.field_8613, 1.000075);
        // 25000.0 stays as given because it lies inside [1.0, 45000.0]; clamping changes only
        // numbers outside that range.
        put(class_1802.field_8840, 25000.0);
        // 2500.0 here and the 2500.01, 2500.02, 2500.03 and 2500.04 entries below differ by one
        // hundredth each, so these keys get a strict ascending order under comparingDouble instead
        // of ties.
        put(class_1802.field_8712, 2500.0);
        put(class_1802.field_8551, 1.000729);
        put(class_1802.field_17533, 1.000992);
        put(class_1802.field_28043, 1.000995);
        put(class_1802.field_8878, 1.000592);
        put(class_1802.field_8083, 25.0);
        put(class_1802.field_41948, 1382.78);
        put(class_1802.field_38746, 393.97);
        put(class_1802.field_8803, 1.000065);
        put(class_1802.field_8769, 25.0);
        put(class_1802.field_8833, 2500.01);
        put(class_1802.field_8687, 140.0);
        put(class_1802.field_8733, 1250.0);
        put(class_1802.field_8837, 36.54);
        put(class_1802.field_8598, 1.000172);
        put(class_1802.field_8367, 2500.02);
        put(class_1802.field_8657, 1.000213);
        put(class_1802.field_8301, 1.000534);
        put(class_1802.field_8827, 1.000595);
        put(class_1802.field_8056, 1.000326);
        put(class_1802.field_20399, 1.000002);
        put(class_1802.field_8282, 1.000724);
        put(class_1802.field_8152, 1.000133);
        put(class_1802.field_8819, 1.000621);
        put(class_1802.field_20400, 1.000842);
        put(class_1802.field_8466, 1.000591);
        // Fractional digits are stored unchanged: clampUnitValue only bounds the number and does
        // no rounding, so 1764.326433 comes back as is when method_7963() is false and the count
        // factor is 1.
        put(class_1802.field_40865, 1764.326433);
        put(class_1802.field_8449, 1.000316);
        put(class_1802.field_8634, 50.01);
        put(class_1802.field_8374, 25.0);
        put(class_1802.field_8510, 25.0);
        put(class_1802.field_8795, 25.0);
        put(class_1802.field_8287, 1.000445);
        put(class_1802.field_43208, 10.83);
        put(class_1802.field_46975, 25.29);
        put(class_1802.field_27072, 25.01);
        put(class_1802.field_47019, 25.45);
        put(class_1802.field_46983, 1.000949);
        put(class_1802.field_47010, 25.19);
        put(class_1802.field_46992, 1.00096);
        put(class_1802.field_27076, 25.47);
        put(class_1802.field_27036, 1.000946);
        put(class_1802.field_27032, 1.000967);
        put(class_1802.field_41952, 822.64);
        put(class_1802.field_8365, 1.000038);
        put(class_1802.field_8153, 1.000891);
        put(class_1802.field_8711, 1.000089);
        put(class_1802.field_8471, 1.000847);
        put(class_1802.field_8204, 1.000083);
        put(class_1802.field_8814, 1.000114);
        put(class_1802.field_8546, 1.000282);
        put(class_1802.field_8278, 1.000999);
        put(class_1802.field_8214, 1.000375);
        put(class_1802.field_8639, 1.000215);
        put(class_1802.field_8450, 1.000869);
        put(class_1802.field_8378, 1.000053);
        put(class_1802.field_16310, 1.00068);
        put(class_1802.field_8145, 1.000124);
        put(class_1802.field_8884, 1.000373);
        put(class_1802.field_49817, 1523.11);
        put(class_1802.field_49815, 1.00094);
        put(class_1802.field_49819, 1.000364);
        put(class_1802.field_8498, 1.000907);
        put(class_1802.field_8074, 1.000625);
        put(class_1802.field_28651, 1.000435);
        put(class_1802.field_28649, 1.000399);
        put(class_1802.field_18005, 25.0);
        put(class_1802.field_43209, 1.000091);
        put(class_1802.field_37535, 25.0);
        put(class_1802.field_37542, 1.000518);
        put(class_1802.field_8732, 1.00007);
        put(class_1802.field_8063, 1.000278);
        put(class_1802.field_8265, 25.0);
        put(class_1802.field_8070, 120.0);
        put(class_1802.field_23847, 1.000795);
        put(class_1802.field_8280, 1.000003);
        put(class_1802.field_8469, 1.000113);
        put(class_1802.field_8141, 1.000107);
        put(class_1802.field_8597, 1.000649);
        put(class_1802.field_18674, 1.000925);
        put(class_1802.field_28659, 1.000807);
        put(class_1802.field_28410, 1.00015);
        put(class_1802.field_28408, 1.000825);
        put(class_1802.field_28409, 1.000537);
        put(class_1802.field_28407, 25.0);
        put(class_1802.field_8801, 1.000875);
        put(class_1802.field_8601, 1.000182);
        put(class_1802.field_39057, 25.93);
        put(class_1802.field_30905, 25.0);
        put(class_1802.field_8494, 540.0);
        put(class_1802.field_8695, 60.0);
        put(class_1802.field_8397, 25.68);
        put(class_1802.field_8775, 25.5);
        put(class_1802.field_8463, 450.0);
        put(class_1802.field_8825, 25.74);
        put(class_1802.field_8753, 25.73);
        put(class_1802.field_8071, 25.7);
        put(class_1802.field_8678, 25.67);
        put(class_1802.field_8862, 25.8);
        put(class_1802.field_8303, 25.63);
        put(class_1802.field_8560, 25.72);
        put(class_1802.field_8416, 25.65);
        put(class_1802.field_8335, 25.66);
        put(class_1802.field_8322, 25.79);
        put(class_1802.field_8845, 25.69);
        put(class_1802.field_20394, 1.000031);
        put(class_1802.field_8312, 1.000237);
        put(class_1802.field_8608, 1.000667);
        put(class_1802.field_8488, 1.000146);
        put(class_1802.field_8270, 1.000004);
        put(class_1802.field_8110, 1.000014);
        put(class_1802.field_8617, 1.000932);
        put(class_1802.field_8754, 1.000865);
        put(class_1802.field_27054, 1.000714);
        put(class_1802.field_8875, 1.000935);
        put(class_1802.field_8333, 1.000388);
        put(class_1802.field_8818, 1.000824);
        put(class_1802.field_8298, 1.00059);
        put(class_1802.field_8885, 1.000806);
        put(class_1802.field_8627, 1.000632);
        put(class_1802.field_8507, 1.000823);
        put(class_1802.field_8871, 1.000251);
        put(class_1802.field_8304, 1.000751);
        put(class_1802.field_19051, 1.000702);
        put(class_1802.field_8295, 1.000934);
        put(class_1802.field_8368, 1.000899);
        put(class_1802.field_27060, 1.000737);
        put(class_1802.field_8664, 1.000936);
        put(class_1802.field_8120, 1.000246);
        put(class_1802.field_8198, 1.000315);
        put(class_1802.field_8408, 1.000633);
        put(class_1802.field_8244, 1.000337);
        put(class_1802.field_8461, 1.000715);
        put(class_1802.field_8734, 1.0004);
        put(class_1802.field_8656, 1.000245);
        put(class_1802.field_8798, 1.000581);
        put(class_1802.field_19057, 1.00084);
        put(class_1802.field_16311, 1.000166);
        put(class_1802.field_8409, 25.0);
        put(class_1802.field_8054, 20.0);
        put(class_1802.field_49816, 1.000902);
        put(class_1802.field_49820, 1.000681);
        put(class_1802.field_28656, 1.000608);
        put(class_1802.field_17528, 1.000986);
        put(class_1802.field_8207, 300.0);
        put(class_1802.field_43210, 1.000831);
        put(class_1802.field_43211, 1.00067);
        put(class_1802.field_49813, 2500.03);
        put(class_1802.field_8592, 1.000787);
        put(class_1802.field_22014, 25.0);
        put(class_1802.field_21086, 1.000989);
        put(class_1802.field_20417, 1.000682);
        put(class_1802.field_20414, 1.000489);
        put(class_1802.field_21087, 1.001003);
        put(class_1802.field_8239, 1.000289);
        put(class_1802.field_8836, 1.00037);
        put(class_1802.field_8723, 1.000837);
        put(class_1802.field_8104, 1.000994);
        put(class_1802.field_8817, 1.000503);
        put(class_1802.field_8117, 25.0);
        put(class_1802.field_43200, 1353.34);
        put(class_1802.field_43212, 1.000391);
        put(class_1802.field_8760, 25.0);
        put(class_1802.field_8426, 1.000403);
        put(class_1802.field_8148, 1.000698);
        put(class_1802.field_8401, 1.000068);
        put(class_1802.field_8292, 1.000577);
        put(class_1802.field_29213, 1.000717);
        put(class_1802.field_8596, 1.000805);
        put(class_1802.field_8225, 1.000658);
        put(class_1802.field_8541, 1.000231);
        put(class_1802.field_8794, 1.000319);
        put(class_1802.field_8475, 122.0);
        put(class_1802.field_8076, 25.58);
        put(class_1802.field_8773, 360.0);
        put(class_1802.field_8660, 25.51);
        put(class_1802.field_8523, 25.52);
        put(class_1802.field_8594, 1.000976);
        put(class_1802.field_40864, 25.0);
        put(class_1802.field_8743, 25.6);
        put(class_1802.field_8609, 25.54);
        put(class_1802.field_8578, 25.55);
        put(class_1802.field_8620, 40.0);
        put(class_1802.field_8396, 25.56);
        put(class_1802.field_8675, 25.57);
        put(class_1802.field_8599, 25.4);
        put(class_1802.field_8403, 120.01);
        put(class_1802.field_8699, 25.59);
        put(class_1802.field_8371, 80.0);
        put(class_1802.field_8241, 1.000975);
        put(class_1802.field_8143, 1.000073);
        put(class_1802.field_8693, 1.000469);
        // Another key found in both BLACKLIST and VALUES; the 2.632363 here is reachable only
        // through getValue or calculateChance, never through the sorted list.
        put(class_1802.field_16538, 2.632363);
        put(class_1802.field_8565, 1.000593);
        put(class_1802.field_8730, 1.000145);
        put(class_1802.field_8887, 1.000429);
        put(class_1802.field_38212, 1.000329);
        put(class_1802.field_8199, 1.000147);
        put(class_1802.field_8823, 1.000872);
        put(class_1802.field_8097, 1.000427);
        put(class_1802.field_40232, 1.000404);
        put(class_1802.field_17506, 1.000486);
        put(class_1802.field_8125, 10.52);
        put(class_1802.field_8842, 1.000115);
        put(class_1802.field_8047, 1.000158);
        put(class_1802.field_17538, 1.000129);
        put(class_1802.field_8867, 1.000221);
        put(class_1802.field_8224, 1.00045);
        put(class_1802.field_8311, 1.000037);
        put(class_1802.field_8321, 1.000862);
        put(class_1802.field_8439, 1.000062);
        put(class_1802.field_17532, 1.00076);
        put(class_1802.field_8361, 1.590509);
        put(class_1802.field_8121, 1.000123);
        put(class_1802.field_16539, 1.000142);
        put(class_1802.field_8055, 25.82);
        put(class_1802.field_8759, 10.84);
        put(class_1802.field_8809, 12.3);
        put(class_1802.field_27068, 1.000409);
        put(class_1802.field_8561, 1.000348);
        put(class_1802.field_8187, 1.000451);
        put(class_1802.field_8719, 1.000705);
        put(class_1802.field_8745, 12.02);
        put(class_1802.field_8370, 25.84);
        put(class_1802.field_8577, 25.71);
        put(class_1802.field_8267, 25.77);
        put(class_1802.field_18138, 1.000495);
        put(class_1802.field_8570, 25.85);
        put(class_1802.field_16312, 1.000815);
        put(class_1802.field_8865, 1.000531);
        put(class_1802.field_30904, 1.661516);
        put(class_1802.field_8379, 1.000293);
        put(class_1802.field_8286, 10.73);
        put(class_1802.field_27028, 1.00005);
        put(class_1802.field_8078, 1.000327);
        put(class_1802.field_8364, 1.000321);
        put(class_1802.field_8764, 1.000672);
        put(class_1802.field_8273, 1.000169);
        put(class_1802.field_8640, 1.0005);
        put(class_1802.field_8829, 1.000637);
        put(class_1802.field_8869, 1.000452);
        put(class_1802.field_8196, 1.000352);
        put(class_1802.field_8717, 1.000803);
        put(class_1802.field_19047, 1.000459);
        put(class_1802.field_8855, 1.000922);
        put(class_1802.field_8146, 10.65);
        put(class_1802.field_27055, 1.000563);
        put(class_1802.field_8654, 1.000923);
        put(class_1802.field_8735, 1.000074);
        put(class_1802.field_8558, 1.000309);
        put(class_1802.field_8851, 1.000087);
        put(class_1802.field_8172, 1.000527);
        put(class_1802.field_8451, 1.000437);
        put(class_1802.field_8363, 1.000739);
        put(class_1802.field_8240, 1.000438);
        put(class_1802.field_8133, 1.000796);
        put(class_1802.field_19052, 1.000541);
        put(class_1802.field_8721, 1.000349);
        put(class_1802.field_27051, 1.000256);
        put(class_1802.field_17526, 1.000479);
        put(class_1802.field_17514, 1.000212);
        put(class_1802.field_17524, 1.000589);
        put(class_1802.field_8778, 1.000535);
        put(class_1802.field_8679, 1.000512);
        put(class_1802.field_27052, 1.000185);
        put(class_1802.field_8253, 1.000582);
        put(class_1802.field_8839, 1.000442);
        put(class_1802.field_8418, 1.000372);
        put(class_1802.field_8131, 1.000419);
        put(class_1802.field_8649, 1.000547);
        put(class_1802.field_8548, 1.000763);
        put(class_1802.field_8340, 1.000157);
        put(class_1802.field_8581, 1.000782);
        put(class_1802.field_8672, 1.000644);
        put(class_1802.field_19049, 1.000276);
        put(class_1802.field_8150, 12.24);
        put(class_1802.field_8633, 25.0);
        put(class_1802.field_23256, 1.000475);
        put(class_1802.field_8772, 1.00071);
        put(class_1802.field_49814, 2500.04);
        put(class_1802.field_8671, 1.00038);
        put(class_1802.field_8349, 1.000766);
        put(class_1802.field_27027, 1.000085);
        put(class_1802.field_8384, 1.000418);
        put(class_1802.field_8508, 1.000434);
        put(class_1802.field_8336, 1.000551);
        put(class_1802.field_8669, 1.000523);
        put(class_1802.field_8318, 1.000376);
        put(class_1802.field_8050, 1.000712);
        put(class_1802.field_8243, 1.000205);
        put(class_1802.field_8119, 1.00051);
        put(class_1802.field_8783, 1.000341);
        put(class_1802.field_19046, 1.000354);
        put(class_1802.field_8354, 1.000982);
        put(class_1802.field_8135, 20.01);
        put(class_1802.field_8852, 25.0);
        put(class_1802.field_37531, 1.00065);
        put(class_1802.field_37530, 1.000117);
        put(class_1802.field_38215, 1.000517);
        put(class_1802.field_37528, 1.000652);
        put(class_1802.field_37520, 1.000584);
        put(class_1802.field_37532, 1.000407);
        put(class_1802.field_40235, 1.000108);
        put(class_1802.field_37511, 1.000188);
        put(class_1802.field_37512, 1.000918);
        put(class_1802.field_37507, 1.000022);
        put(class_1802.field_37527, 1.000097);
        put(class_1802.field_37508, 1.000659);
        put(class_1802.field_37513, 1.000743);
        put(class_1802.field_37534, 1.000734);
        put(class_1802.field_37516, 1.000082);
        put(class_1802.field_37526, 1.000599);
        put(class_1802.field_37529, 1.000249);
        put(class_1802.field_37510, 1.000017);
        put(class_1802.field_8895, 1.000728);
        put(class_1802.field_27067, 1.000197);
        put(class_1802.field_17522, 1.000035);
        put(class_1802.field_46250, 1.000777);
        put(class_1802.field_8497, 1.00009);
        put(class_1802.field_8103, 1.000461);
        put(class_1802.field_8045, 1.000279);
        put(class_1802.field_43213, 1.00049);
        put(class_1802.field_8159, 1.000941);
        put(class_1802.field_8299, 25.0);
        put(class_1802.field_28654, 1.001001);
        put(class_1802.field_28653, 1.000919);
        put(class_1802.field_20392, 1.000657);
        put(class_1802.field_8369, 1.000374);
        put(class_1802.field_8275, 1.000679);
        put(class_1802.field_8708, 1.00029);
        put(class_1802.field_8576, 1.000866);
        put(class_1802.field_8890, 1.000861);
        put(class_1802.field_8811, 1.000791);
        put(class_1802.field_20396, 1.000706);
        put(class_1802.field_43214, 1.000497);
        put(class_1802.field_37537, 1.000781);
        put(class_1802.field_37517, 1.000061);
        put(class_1802.field_37522, 1.000196);
        put(class_1802.field_37521, 1.000835);
        put(class_1802.field_37519, 1.000291);
        put(class_1802.field_37514, 1.000323);
        put(class_1802.field_8331, 25.0);
        put(class_1802.field_17521, 1.000904);
        put(class_1802.field_8208, 1.000198);
        put(class_1802.field_8731, 249.37);
        put(class_1802.field_8144, 249.4);
        put(class_1802.field_38973, 192.08);
        put(class_1802.field_8425, 1.001006);
        put(class_1802.field_8075, 152.25);
        put(class_1802.field_8623, 245.32);
        put(class_1802.field_51628, 187.62);
        put(class_1802.field_51629, 198.93);
        put(class_1802.field_8502, 195.47);
        put(class_1802.field_8534, 210.79);
        put(class_1802.field_8344, 196.2);
        put(class_1802.field_35358, 246.83);
        put(class_1802.field_23984, 245.68);
        put(class_1802.field_51630, 232.15);
        put(class_1802.field_44705, 185.81);
        put(class_1802.field_8834, 160.74);
        put(class_1802.field_8065, 274.39);
        put(class_1802.field_8806, 178.16);
        put(class_1802.field_8355, 182.1);
        put(class_1802.field_8748, 1.000298);
        put(class_1802.field_8610, 1.000742);
        put(class_1802.field_8448, 1.000691);
        put(class_1802.field_8864, 1.000977);
        put(class_1802.field_8729, 1.000646);
        put(class_1802.field_8080, 1.000884);
        put(class_1802.field_8505, 1.000892);
        put(class_1802.field_8444, 1.000381);
        put(class_1802.field_8765, 1.000809);
        put(class_1802.field_20398, 1.000189);
        put(class_1802.field_23140, 25.49);
        put(class_1802.field_8702, 10.5);
        put(class_1802.field_21991, 1.000093);
        put(class_1802.field_8137, 4500.0);
        put(class_1802.field_8790, 1.000721);
        put(class_1802.field_8182, 1.000979);
        put(class_1802.field_22025, 6240.0);
        // Exactly MAX_ITEM_VALUE, so the clamp in put leaves it untouched. With method_7963() true
        // and method_7919() at half of method_7936(), getValue gives 45000.0 * (0.25 + 0.75 * 0.5)
        // = 28125.0 per unit.
        put(class_1802.field_22018, 45000.0);
        put(class_1802.field_22030, 6477.15);
        put(class_1802.field_22028, 6528.65);
        put(class_1802.field_22027, 6402.64);
        put(class_1802.field_22026, 7464.5);
        // 5000.0 is stored as written; a count factor of 2 gives a total of 10000.0, which
        // getValue returns without a second cap.
        put(class_1802.field_22020, 5000.0);
        put(class_1802.field_22029, 7449.99);
        put(class_1802.field_22024, 6242.0);
        put(class_1802.field_22021, 1200.02);
        put(class_1802.field_22023, 6212.12);
        put(class_1802.field_22022, 5840.0);
        put(class_1802.field_41946, 800.01);
        put(class_1802.field_8328, 1.000032);
        put(class_1802.field_8643, 1.001);
        put(class_1802.field_8533, 1.000522);
        put(class_1802.field_8780, 1.000194);
        put(class_1802.field_38216, 1.00079);
        put(class_1802.field_8691, 1.000525);
        put(class_1802.field_8792, 1.000722);
        put(class_1802.field_8874, 1.00066);
        put(class_1802.field_40229, 1.000709);
        put(class_1802.field_17503, 1.00027);
        put(class_1802.field_8583, 1.000893);
        put(class_1802.field_8118, 1.000005);
        put(class_1802.field_8391, 1.000361);
        put(class_1802.field_17535, 1.000164);
        put(class_1802.field_8788, 1.000605);
        put(class_1802.field_8320, 1.000833);
        put(class_1802.field_8212, 1.000676);
        put(class_1802.field_8376, 1.000128);
        put(class_1802.field_8888, 1.000013);
        put(class_1802.field_8537, 1.000662);
        put(class_1802.field_8281, 1.000209);
        put(class_1802.field_8132, 25.0);
        put(class_1802.field_37539, 1.000854);
        put(class_1802.field_50140, 1.000767);
        put(class_1802.field_50139, 1.000295);
        put(class_1802.field_8824, 1.000296);
        put(class_1802.field_8059, 1.000618);
        put(class_1802.field_27026, 1.000058);
        put(class_1802.field_8683, 1.000333);
        put(class_1802.field_8771, 1.000505);
        put(class_1802.field_8487, 1.000612);
        put(class_1802.field_8492, 1.000457);
        put(class_1802.field_8139, 1.000587);
        put(class_1802.field_8380, 1.000651);
        put(class_1802.field_8393, 1.000044);
        put(class_1802.field_8761, 1.000072);
        put(class_1802.field_8043, 1.000761);
        put(class_1802.field_17509, 1.000574);
        put(class_1802.field_19045, 1.000597);
        put(class_1802.field_17512, 1.00012);
        put(class_1802.field_46977, 25.21);
        put(class_1802.field_27074, 25.1);
        put(class_1802.field_47021, 25.07);
        put(class_1802.field_46985, 1.000958);
        put(class_1802.field_47012, 25.44);
        put(class_1802.field_46994, 1.000947);
        put(class_1802.field_27030, 25.24);
        put(class_1802.field_27038, 1.000963);
        put(class_1802.field_27034, 1.000971);
        put(class_1802.field_8081, 1.000752);
        put(class_1802.field_37518, 1.000263);
        put(class_1802.field_8892, 1.000165);
        put(class_1802.field_8193, 25.0);
        put(class_1802.field_8407, 1.00046);
        put(class_1802.field_8274, 25.0);
        put(class_1802.field_37541, 1.000828);
        put(class_1802.field_17529, 1.000343);
        put(class_1802.field_8060, 1.000573);
        put(class_1802.field_8614, 50.03);
        put(class_1802.field_8670, 25.0);
        put(class_1802.field_8493, 25.0);
        put(class_1802.field_23831, 1.000939);
        put(class_1802.field_25777, 25.0);
        put(class_1802.field_41304, 25.96);
        put(class_1802.field_22401, 25.0);
        put(class_1802.field_8325, 25.0);
        put(class_1802.field_8329, 1.000924);
        put(class_1802.field_8417, 10.71);
        put(class_1802.field_27053, 1.000601);
        put(class_1802.field_8580, 1.000926);
        put(class_1802.field_8127, 1.0007);
        put(class_1802.field_8222, 1.000499);
        put(class_1802.field_8330, 1.00016);
        put(class_1802.field_8277, 1.000668);
        put(class_1802.field_42696, 1.000501);
        put(class_1802.field_8520, 1.000224);
        put(class_1802.field_8770, 1.000154);
        put(class_1802.field_8500, 1.000447);
        put(class_1802.field_8853, 1.000305);
        put(class_1802.field_17511, 1.000793);
        put(class_1802.field_19050, 1.000081);
        put(class_1802.field_8249, 1.000772);
        put(class_1802.field_43192, 1.000389);
        put(class_1802.field_43195, 1.000235);
        put(class_1802.field_8575, 25.97);
        put(class_1802.field_43215, 1.000818);
        put(class_1802.field_8382, 1.000921);
        put(class_1802.field_28042, 1.00041);
        put(class_1802.field_8635, 1.000187);
        put(class_1802.field_8346, 25.0);
        put(class_1802.field_20411, 1.000688);
        put(class_1802.field_8395, 1.000127);
        put(class_1802.field_8316, 1.00024);
        put(class_1802.field_23069, 1.000567);
        put(class_1802.field_23848, 1.000526);
        put(class_1802.field_23838, 1.000508);
        put(class_1802.field_23839, 1.000785);
        put(class_1802.field_23840, 1.000425);
        put(class_1802.field_23837, 1.00054);
        put(class_1802.field_23834, 1.00008);
        put(class_1802.field_23835, 1.000453);
        put(class_1802.field_23849, 1.000301);
        put(class_1802.field_23832, 1.000569);
        put(class_1802.field_23833, 1.0002);
        put(class_1802.field_28871, 1.000836);
        put(class_1802.field_28872, 1.000099);
        put(class_1802.field_28868, 1.000639);
        put(class_1802.field_28863, 1.00087);
        put(class_1802.field_20403, 1.00025);
        put(class_1802.field_8569, 1.000666);
        put(class_1802.field_8650, 1.000384);
        put(class_1802.field_20397, 1.00004);
        put(class_1802.field_8228, 1.000444);
        put(class_1802.field_8319, 1.000771);
        put(class_1802.field_47002, 1.00083);
        put(class_1802.field_47003, 1.000344);
        put(class_1802.field_47004, 1.000051);
        put(class_1802.field_47005, 1.000252);
        put(class_1802.field_8882, 1.00039);
        put(class_1802.field_8880, 1.000248);
        put(class_1802.field_8389, 1.000504);
        put(class_1802.field_8567, 1.000139);
        put(class_1802.field_8574, 25.37);
        put(class_1802.field_27876, 1.000802);
        put(class_1802.field_8848, 1.000544);
        put(class_1802.field_20404, 1.000436);
        put(class_1802.field_8588, 1.000882);
        put(class_1802.field_8673, 1.000498);
        put(class_1802.field_20405, 1.000604);
        put(class_1802.field_8434, 1.000396);
        put(class_1802.field_8662, 1.000346);
        put(class_1802.field_8440, 1.000402);
        put(class_1802.field_8386, 1.000626);
        put(class_1802.field_8057, 1.00031);
        put(class_1802.field_43216, 1.000816);
        put(class_1802.field_8323, 1.000757);
        put(class_1802.field_8108, 1.000798);
        put(class_1802.field_8100, 25.0);
        put(class_1802.field_17518, 1.000424);
        put(class_1802.field_8741, 1.000101);
        put(class_1802.field_46249, 1.000446);
        put(class_1802.field_8405, 1.000937);
        put(class_1802.field_8262, 1.000308);
        put(class_1802.field_27057, 1.000786);
        put(class_1802.field_8098, 1.000938);
        put(class_1802.field_8411, 1.000102);
        put(class_1802.field_8690, 1.000708);
        put(class_1802.field_8296, 1.000312);
        put(class_1802.field_8562, 1.000731);
        put(class_1802.field_8816, 1.00073);
        put(class_1802.field_8838, 1.000736);
        put(class_1802.field_8739, 1.000653);
        put(class_1802.field_8715, 1.000036);
        put(class_1802.field_19054, 1.000179);
        put(class_1802.field_20393, 1.000997);
        put(class_1802.field_8490, 1.000066);
        put(class_1802.field_8202, 1.000606);
        put(class_1802.field_8644, 1.000602);
        put(class_1802.field_8155, 15.01);
        put(class_1802.field_20402, 25.76);
        put(class_1802.field_23830, 1.000572);
        put(class_1802.field_8746, 1.000064);
        put(class_1802.field_8412, 1.0003);
        put(class_1802.field_8499, 1.000598);
        put(class_1802.field_8504, 1.000432);
        put(class_1802.field_8073, 1.000758);
        put(class_1802.field_8245, 1.000181);
        put(class_1802.field_8227, 25.0);
        put(class_1802.field_8308, 1.000885);
        put(class_1802.field_8129, 1.000294);
        put(class_1802.field_43199, 1430.3);
        put(class_1802.field_8297, 25.0);
        put(class_1802.field_33401, 25.23);
        put(class_1802.field_33506, 90.0);
        put(class_1802.field_33402, 25.78);
        put(class_1802.field_33507, 495.0);
        put(class_1802.field_33400, 25.53);
        put(class_1802.field_33505, 315.0);
        put(class_1802.field_38747, 1.000514);
        put(class_1802.field_8586, 1.000615);
        put(class_1802.field_8789, 10.69);
        put(class_1802.field_27061, 1.000218);
        put(class_1802.field_8482, 1.000655);
        put(class_1802.field_8197, 1.000745);
        put(class_1802.field_8757, 1.000846);
        put(class_1802.field_8264, 1.000121);
        put(class_1802.field_8870, 1.000247);
        put(class_1802.field_17517, 1.000264);
        put(class_1802.field_8682, 1.00098);
        put(class_1802.field_8522, 1.000466);
        put(class_1802.field_8302, 1.000746);
        put(class_1802.field_8419, 1.000395);
        put(class_1802.field_20410, 1.00061);
        put(class_1802.field_8200, 1.000006);
        put(class_1802.field_20408, 1.000311);
        put(class_1802.field_18886, 1.000204);
        put(class_1802.field_8456, 1.000725);
        put(class_1802.field_8359, 1.000109);
        put(class_1802.field_8676, 1.000355);
        put(class_1802.field_8636, 1.000042);
        put(class_1802.field_8879, 1.000696);
        put(class_1802.field_8353, 1.000277);
        put(class_1802.field_17502, 1.000175);
        put(class_1802.field_19058, 1.000797);
        put(class_1802.field_8725, 10.82);
        put(class_1802.field_8793, 25.92);
        put(class_1802.field_8230, 1.000358);
        put(class_1802.field_8604, 25.14);
        put(class_1802.field_8530, 1.000449);
        put(class_1802.field_38418, 1.000443);
        put(class_1802.field_8619, 1.000799);
        put(class_1802.field_8468, 5.0);
        put(class_1802.field_23141, 1.000342);
        put(class_1802.field_41956, 1123.95);
        put(class_1802.field_28655, 1.000088);
        put(class_1802.field_17527, 1.000513);
        put(class_1802.field_8511, 1.000894);
        put(class_1802.field_8175, 1.000487);
        put(class_1802.field_8209, 1.000243);
        put(class_1802.field_8714, 1.000421);
        put(class_1802.field_8447, 25.0);
        put(class_1802.field_8858, 1.000007);
        put(class_1802.field_20384, 1.000895);
        put(class_1802.field_18888, 1.000357);
        put(class_1802.field_8443, 1.000684);
        put(class_1802.field_8223, 1.000267);
        put(class_1802.field_16482, 1.000202);
        put(class_1802.field_49822, 1.00044);
        put(class_1802.field_37523, 1.000049);
        put(class_1802.field_37525, 1.000817);
        put(class_1802.field_28101, 1.000314);
        put(class_1802.field_37538, 1.000834);
        put(class_1802.field_37524, 1.000568);
        put(class_1802.field_8305, 1.00013);
        put(class_1802.field_17498, 1.000125);
        put(class_1802.field_8158, 1.000701);
        put(class_1802.field_41947, 1412.94);
        put(class_1802.field_43197, 1490.87);
        put(class_1802.field_43217, 1.000265);
        put(class_1802.field_8868, 1.000645);
        put(class_1802.field_8607, 25.0);
        put(class_1802.field_43218, 1.00018);
        put(class_1802.field_8255, 1.000879);
        put(class_1802.field_8602, 1.000519);
        put(class_1802.field_22017, 1.000718);
        put(class_1802.field_8545, 1.000546);
        put(class_1802.field_8815, 120.02);
        put(class_1802.field_8480, 775.727573);
        put(class_1802.field_43198, 1378.22);
        put(class_1802.field_8564, 25.0);
        put(class_1802.field_8232, 25.0);
        put(class_1802.field_8398, 25.95);
        put(class_1802.field_8300, 25.0);
        put(class_1802.field_8891, 1.001007);
        put(class_1802.field_43219, 25.94);
        put(class_1802.field_8777, 12.03);
        put(class_1802.field_8828, 1.000987);
        put(class_1802.field_8881, 25.0);
        put(class_1802.field_27066, 1.000669);
        put(class_1802.field_28658, 1.000428);
        put(class_1802.field_16308, 1.000371);
        put(class_1802.field_16309, 1.000191);
        put(class_1802.field_29024, 1.000458);
        put(class_1802.field_20386, 1.000304);
        put(class_1802.field_8217, 1.00022);
        put(class_1802.field_8430, 1.00036);
        put(class_1802.field_20387, 1.000297);
        put(class_1802.field_8266, 1.000583);
        put(class_1802.field_8641, 1.000588);
        put(class_1802.field_20388, 1.000607);
        put(class_1802.field_8872, 1.000462);
        put(class_1802.field_8166, 1.000762);
        put(class_1802.field_20389, 1.00021);
        put(class_1802.field_8291, 1.000254);
        put(class_1802.field_43193, 1.000338);
        put(class_1802.field_42710, 25.0);
        put(class_1802.field_43220, 1.000325);
        put(class_1802.field_41955, 1017.06);
        put(class_1802.field_8749, 1.000483);
        put(class_1802.field_8246, 1.00099);
        put(class_1802.field_40866, 25.0);
        put(class_1802.field_8543, 1.000366);
        put(class_1802.field_23842, 1.000863);
        put(class_1802.field_22016, 1.000398);
        put(class_1802.field_8067, 1.000857);
        put(class_1802.field_21999, 1.000299);
        put(class_1802.field_22001, 1.000415);
        put(class_1802.field_8849, 1.862036);
        put(class_1802.field_8236, 1.000776);
        put(class_1802.field_8680, 1.000853);
        put(class_1802.field_8185, 25.0);
        put(class_1802.field_41957, 1247.8);
        put(class_1802.field_8436, 13.89);
        put(class_1802.field_8535, 1.000481);
        put(class_1802.field_28652, 1.000664);
        put(class_1802.field_8486, 1.000454);
        put(class_1802.field_8048, 1.00023);
        put(class_1802.field_38217, 1.00053);
        put(class_1802.field_8165, 1.000455);
        put(class_1802.field_8701, 1.00028);
        put(class_1802.field_8653, 1.000417);
        put(class_1802.field_40230, 1.000234);
        put(class_1802.field_17504, 1.000307);
        put(class_1802.field_8684, 1.00092);
        put(class_1802.field_8113, 1.000052);
        put(class_1802.field_8707, 1.000623);
        put(class_1802.field_17536, 1.000515);
        put(class_1802.field_8111, 1.000524);
        put(class_1802.field_8189, 1.000775);
        put(class_1802.field_8122, 1.000713);
        put(class_1802.field_8495, 1.00058);
        put(class_1802.field_8210, 1.000011);
        put(class_1802.field_27070, 1.000647);
        put(class_1802.field_8307, 25.0);
        put(class_1802.field_8600, 1.000008);
        put(class_1802.field_8105, 1.000261);
        put(class_1802.field_20391, 1.000033);
        put(class_1802.field_8062, 25.61);
        put(class_1802.field_8524, 1.000841);
        put(class_1802.field_8481, 1.000749);
        put(class_1802.field_8337, 1.000765);
        put(class_1802.field_20395, 1.000211);
        put(class_1802.field_8781, 1.000345);
        put(class_1802.field_8431, 25.81);
        put(class_1802.field_8387, 25.62);
        put(class_1802.field_8667, 1.00034);
        put(class_1802.field_8776, 25.64);
        put(class_1802.field_8595, 1.000098);
        put(class_1802.field_8053, 1.000814);
        put(class_1802.field_8528, 25.75);
        put(class_1802.field_16305, 1.00063);
        put(class_1802.field_8514, 25.0);
        put(class_1802.field_23255, 25.0);
        put(class_1802.field_8276, 1.000896);
        put(class_1802.field_8072, 1.0009);
        put(class_1802.field_8284, 1.000024);
        put(class_1802.field_41065, 1.000991);
        put(class_1802.field_8767, 1.000913);
        put(class_1802.field_8472, 1.000111);
        put(class_1802.field_42693, 1.000897);
        put(class_1802.field_42690, 1.0001);
        put(class_1802.field_22487, 1.000359);
        put(class_1802.field_21983, 1.00091);
        put(class_1802.field_8808, 10.46);
        put(class_1802.field_8219, 1.000025);
        put(class_1802.field_8334, 1.000911);
        put(class_1802.field_8785, 1.000131);
        put(class_1802.field_37515, 10.49);
        put(class_1802.field_37509, 1.000009);
        put(class_1802.field_8415, 1.000917);
        put(class_1802.field_8248, 1.000078);
        put(class_1802.field_8624, 1.000903);
        put(class_1802.field_8362, 1.000018);
        put(class_1802.field_22488, 1.000673);
        put(class_1802.field_21984, 10.45);
        put(class_1802.field_8238, 5.0);
        // Also listed in BLACKLIST; its 3.00415 is kept by clampUnitValue because it is above 1.0
        // and below 45000.0.
        put(class_1802.field_8615, 3.00415);
        put(class_1802.field_8479, 1.000274);
        put(class_1802.field_17531, 1.00019);
        put(class_1802.field_17525, 1.00014);
        put(class_1802.field_43191, 1.000423);
        put(class_1802.field_42689, 1.000401);
        put(class_1802.field_8766, 1.000214);
        put(class_1802.field_16998, 1.000826);
        put(class_1802.field_37533, 1.000103);
        put(class_1802.field_37536, 25.0);
        put(class_1802.field_8256, 1.000562);
        put(class_1802.field_22420, 1.000408);
        put(class_1802.field_8260, 1.000112);
        put(class_1802.field_41954, 1205.0);
        put(class_1802.field_27019, 1.000144);
        put(class_1802.field_8087, 14.3);
        put(class_1802.field_8626, 1.000463);
        put(class_1802.field_8069, 1.000889);
        put(class_1802.field_8810, 1.000738);
        put(class_1802.field_42695, 1.00032);
        put(class_1802.field_42711, 1.000331);
        put(class_1802.field_8288, 1500.0);
        put(class_1802.field_17731, 25.0);
        put(class_1802.field_8247, 1.000141);
        put(class_1802.field_47315, 1.000478);
        put(class_1802.field_47314, 1.000693);
        put(class_1802.field_8547, 1500.01);
        put(class_1802.field_8366, 1.000628);
        put(class_1802.field_8846, 1.000887);
        put(class_1802.field_8478, 1.000874);
        put(class_1802.field_8612, 25.0);
        put(class_1802.field_8847, 1.000228);
        put(class_1802.field_8402, 1.000981);
        put(class_1802.field_8521, 1.000496);
        put(class_1802.field_27021, 1.000173);
        put(class_1802.field_47007, 1.000272);
        put(class_1802.field_47008, 1.000288);
        put(class_1802.field_47016, 1.000176);
        put(class_1802.field_47006, 1.000135);
        put(class_1802.field_46989, 1.000195);
        put(class_1802.field_46999, 1.000161);
        put(class_1802.field_47000, 1.000095);
        put(class_1802.field_8618, 1.000406);
        put(class_1802.field_8090, 25.91);
        put(class_1802.field_8161, 1.000456);
        put(class_1802.field_8435, 25.0);
        put(class_1802.field_23070, 1.00077);
        put(class_1802.field_48847, 1.000137);
        put(class_1802.field_37540, 1.000268);
        put(class_1802.field_41953, 1465.91);
        put(class_1802.field_8235, 25.0);
        put(class_1802.field_8086, 25.0);
        put(class_1802.field_8149, 25.0);
        put(class_1802.field_17523, 1.000871);
        put(class_1802.field_17732, 25.0);
        put(class_1802.field_41951, 1289.01);
        put(class_1802.field_38219, 25.0);
        put(class_1802.field_22005, 1.000233);
        put(class_1802.field_22009, 1.000317);
        put(class_1802.field_21996, 1.000692);
        put(class_1802.field_21998, 1.000118);
        put(class_1802.field_21988, 1.000723);
        put(class_1802.field_23254, 1.000811);
        put(class_1802.field_40238, 1.000397);
        put(class_1802.field_22490, 1.000045);
        put(class_1802.field_22015, 1.000686);
        put(class_1802.field_22032, 1.000055);
        put(class_1802.field_21994, 1.000886);
        put(class_1802.field_21990, 1.000827);
        put(class_1802.field_22012, 1.000392);
        put(class_1802.field_21986, 1.000614);
        put(class_1802.field_22007, 1.00072);
        put(class_1802.field_21982, 1.000912);
        put(class_1802.field_22003, 1.000509);
        put(class_1802.field_22008, 1.000998);
        put(class_1802.field_8705, 1.000716);
        put(class_1802.field_46978, 25.09);
        put(class_1802.field_27039, 25.41);
        put(class_1802.field_47022, 25.13);
        put(class_1802.field_46986, 1.000959);
        put(class_1802.field_47013, 25.04);
        put(class_1802.field_46995, 1.000973);
        put(class_1802.field_27042, 25.08);
        put(class_1802.field_27048, 1.000955);
        put(class_1802.field_27045, 1.000968);
        put(class_1802.field_46979, 25.38);
        put(class_1802.field_27040, 25.25);
        put(class_1802.field_47023, 25.46);
        put(class_1802.field_46987, 1.00095);
        put(class_1802.field_47014, 25.31);
        put(class_1802.field_46996, 1.000957);
        put(class_1802.field_27043, 25.27);
        put(class_1802.field_27049, 1.000943);
        put(class_1802.field_27046, 1.000956);
        put(class_1802.field_46981, 25.17);
        put(class_1802.field_33403, 25.39);
        put(class_1802.field_47025, 25.28);
        put(class_1802.field_46990, 1.00097);
        put(class_1802.field_47017, 25.3);
        put(class_1802.field_46998, 1.000945);
        put(class_1802.field_33404, 25.26);
        put(class_1802.field_33406, 1.000969);
        put(class_1802.field_33405, 1.000962);
        put(class_1802.field_46980, 25.42);
        put(class_1802.field_27041, 25.2);
        put(class_1802.field_47024, 25.35);
        put(class_1802.field_46988, 1.000944);
        put(class_1802.field_47015, 25.11);
        put(class_1802.field_46997, 1.000964);
        put(class_1802.field_27044, 25.32);
        put(class_1802.field_27050, 1.000953);
        put(class_1802.field_27047, 1.000951);
        put(class_1802.field_43196, 1310.05);
        put(class_1802.field_46976, 25.02);
        put(class_1802.field_27073, 25.43);
        put(class_1802.field_47020, 25.16);
        put(class_1802.field_46984, 1.000961);
        put(class_1802.field_47011, 25.34);
        put(class_1802.field_46993, 1.000972);
        put(class_1802.field_27077, 25.48);
        put(class_1802.field_27037, 1.000954);
        put(class_1802.field_27033, 1.000952);
        put(class_1802.field_21992, 1.000468);
        put(class_1802.field_8554, 1.000675);
        put(class_1802.field_8861, 1.000552);
        put(class_1802.field_8317, 1.000619);
        put(class_1802.field_8539, 1.00093);
        put(class_1802.field_8258, 1.000915);
        put(class_1802.field_27025, 1.000697);
        put(class_1802.field_8850, 1.000933);
        put(class_1802.field_8341, 1.000699);
        put(class_1802.field_8582, 1.000362);
        put(class_1802.field_8446, 1.000747);
        put(class_1802.field_8177, 1.000225);
        put(class_1802.field_8722, 1.000784);
        put(class_1802.field_8483, 1.000394);
        put(class_1802.field_8736, 1.000485);
        put(class_1802.field_8156, 1.000778);
        put(class_1802.field_17510, 1.000474);
        put(class_1802.field_19044, 1.000369);
        put(class_1802.field_41950, 1195.72);
        put(class_1802.field_49098, 1.00082);
        put(class_1802.field_8254, 25.0);
        put(class_1802.field_17515, 1.000482);
        put(class_1802.field_8791, 600.0);
        put(class_1802.field_8832, 25.0);
        put(class_1802.field_40867, 25.0);
        put(class_1802.field_47831, 1.00086);
        put(class_1802.field_8485, 25.0);
        put(class_1802.field_8406, 1.000126);
        put(class_1802.field_8167, 1.000026);
        put(class_1802.field_8647, 1.000046);
        put(class_1802.field_8876, 1.000012);
        put(class_1802.field_8091, 1.000023);
        put(class_1802.field_8674, 1.000238);
        put(class_1802.field_8360, 1.000548);
        put(class_1802.field_8049, 1.000906);
        put(class_1802.field_8863, 1.000654);
        put(class_1802.field_27029, 1.000426);
        put(class_1802.field_8142, 1.000909);
        put(class_1802.field_8686, 1.000324);
        put(class_1802.field_8205, 1.000849);
        put(class_1802.field_8192, 1.00047);
        put(class_1802.field_8889, 1.000642);
        put(class_1802.field_8271, 1.000465);
        put(class_1802.field_8095, 1.000634);
        put(class_1802.field_8703, 1.000262);
        put(class_1802.field_8385, 1.000532);
        // Last entry. After this point no shown code writes to VALUES, so prices change only by
        // editing this block, and any class_1792 not listed here is worth MIN_ITEM_VALUE per unit.
        put(class_1802.field_19048, 1.000387);
    }

    /**
     * The only write path into VALUES; routing every entry through clampUnitValue keeps every
     * stored number within [MIN_ITEM_VALUE, MAX_ITEM_VALUE].
     */
    private static void put(class_1792 item, double value) {
        VALUES.put(item, clampUnitValue(value));
    }

    /**
     * Bounds a per-unit number into [MIN_ITEM_VALUE, MAX_ITEM_VALUE]. Examples: 0.5 becomes 1.0,
     * 50000.0 becomes 45000.0, and 300.0 stays 300.0. Used both when filling the table and after
     * durability scaling in getValue.
     */
    private static double clampUnitValue(double value) {
        // Needed because Math.min and Math.max pass NaN through, so without this test a NaN could
        // be stored and returned and would upset the ordering in getAllAllowedItems. Positive
        // infinity also lands here and becomes MIN_ITEM_VALUE, not MAX_ITEM_VALUE.
        if (!Double.isFinite(value)) {
            return MIN_ITEM_VALUE;
        }
        // Math.min caps the top, then Math.max lifts the bottom. Since MIN_ITEM_VALUE is below
        // MAX_ITEM_VALUE, swapping the two calls would give the same result for any finite input.
        return Math.max(MIN_ITEM_VALUE, Math.min(MAX_ITEM_VALUE, value));
    }

    /**
     * Checks in order: null or method_7960() true, BLACKLIST membership, a null id from
     * class_7923.field_41178, an id whose both parts are "upgrader", and a spawn-egg path. The
     * first failing check returns false and later ones are skipped. VALUES is never consulted, so
     * an accepted class_1792 without a table entry is still accepted and priced at MIN_ITEM_VALUE.
     * getAllAllowedItems uses this to filter its entries.
     */
    public static boolean isAllowed(class_1799 stack) {
        // The null test must come first so method_7960() is never called on null; short-circuit ||
        // guarantees that order.
        if (stack == null || stack.method_7960()) {
            return false;
        }
        // Every later check works only on this class_1792, so two class_1799 of the same
        // class_1792 that pass the test above get the same answer regardless of method_7947() or
        // method_7919().
        class_1792 item = stack.method_7909();

        // Cheapest rejection, done before the id lookup; a blacklisted key is refused even when
        // its id would pass every check below.
        if (BLACKLIST.contains(item)) {
            return false;
        }

        // Both the "upgrader" test and the spawn-egg test need this id, so a class_1792 for which
        // class_7923.field_41178 gives no id cannot be judged and is refused.
        class_2960 id = class_7923.field_41178.method_10221(item);
        if (id == null) {
            return false;
        }

        // The path is shared by both checks below. The "upgrader" check needs method_12836() and
        // the path to both equal "upgrader", so an id with method_12836() "upgrader" and any other
        // path passes it.
        String path = id.method_12832();

        // The mod's own upgrader item cannot be used.
        if (id.method_12836().equals("upgrader") && path.equals("upgrader")) {
            return false;
        }

        // Spawn eggs are not allowed.
        if (path.endsWith("_spawn_egg") || path.equals("spawn_egg")) {
            // method_12836() is not consulted here, so the spawn-egg rule covers every id part: a
            // path such as "x_spawn_egg" is refused under any method_12836(), while "spawn_eggs"
            // or "spawn_egg_x" passes.
            return false;
        }

        // Reached only when all five rejections above were passed; nothing about price, count or
        // method_7919() influences the answer.
        return true;
    }

    /**
     * Total worth of a class_1799: the table price for its class_1792, scaled by durabilityFactor
     * when method_7963() is true, clamped per unit, then multiplied by the count. The result is
     * never below MIN_ITEM_VALUE. BLACKLIST and isAllowed are not consulted. calculateChance
     * values both sides with it and getAllAllowedItems sorts by it.
     */
    public static double getValue(class_1799 stack) {
        // Such input is worth MIN_ITEM_VALUE, not zero, so a caller that needs zero for absent
        // input must test for it first, as calculateChance does.
        if (stack == null || stack.method_7960()) {
            return MIN_ITEM_VALUE;
        }

        // method_7909() supplies the table key; everything else the class_1799 contributes comes
        // only from method_7963(), method_7919(), method_7936() and method_7947() below.
        class_1792 item = stack.method_7909();

        // Keys missing from VALUES fall back to MIN_ITEM_VALUE, the same price as the 1.0 table
        // entry.
        double unitValue = VALUES.getOrDefault(item, MIN_ITEM_VALUE);

        // Scaling applies only when method_7963() is true and method_7936() is positive. The
        // second test keeps the division below away from zero, which in double arithmetic would
        // yield infinity or NaN rather than throw.
        if (stack.method_7963() && stack.method_7936() > 0) {
            // The cast forces floating division; integer division would give 0 whenever
            // method_7919() is smaller than method_7936(). Example: method_7919() 100 and
            // method_7936() 400 give 1 - 0.25 = 0.75. The ratio itself is not bounded, so a
            // method_7919() above method_7936() makes the factor negative.
            double durabilityFactor = 1.0 - (double) stack.method_7919() / stack.method_7936();
            // Maps the factor linearly onto a multiplier from 0.25 at factor 0 to 1.0 at factor 1.
            // With factor 0.75 the multiplier is 0.25 + 0.5625 = 0.8125, so a 400.0 unit price
            // becomes 325.0. A factor of -1 gives -0.5 and a negative price, which the next clamp
            // lifts to MIN_ITEM_VALUE.
            unitValue *= 0.25 + 0.75 * durabilityFactor;
        }

        // Second clamp, needed because the scaling can push a price below the floor: a 1.0 entry
        // at factor 0 becomes 0.25 and is raised back to 1.0. The upper bound can be crossed only
        // if the factor exceeds 1, which needs a negative method_7919().
        unitValue = clampUnitValue(unitValue);
        // Math.max(1, ...) treats a count of zero or less as one, so the total is at least the
        // per-unit value. The product is not clamped: a per-unit 325.0 with count 4 returns
        // 1300.0.
        return unitValue * Math.max(1, stack.method_7947());
    }

    /**
     * Turns two class_1799 into the result of UpgradeMath.chance, passing the getValue totals of
     * input and target together with mult and max. Returns 0 when either side is null or
     * method_7960() is true, before any valuation. isAllowed is not called, so blacklisted or
     * otherwise refused class_1799 are still valued here if a caller passes them in.
     */
    public static double calculateChance(class_1799 input, class_1799 target,
                                         double mult, double min, double max) {
        // Checked here rather than left to getValue, which would price such input at
        // MIN_ITEM_VALUE and produce a nonzero pair. The null tests precede the method_7960()
        // calls, so neither call runs on null.
        if (input == null || target == null || input.method_7960() || target.method_7960()) {
            return 0;
        }

        // Both totals include the count factor, so a 25.0 per-unit class_1799 with method_7947()
        // of 3 enters as 75.0.
        double fromVal = getValue(input);
        double toVal = getValue(target);

        // fromVal and toVal are passed in that order along with mult and max; the return value of
        // UpgradeMath.chance is handed back unchanged, with no clamping in this method.
        return UpgradeMath.chance(fromVal, toVal, mult, max);
    }

    /**
     * Builds, once, the list of every class_7923.field_41178 entry whose id has method_12836()
     * "minecraft" and whose fresh class_1799 passes isAllowed, sorted by getValue ascending and
     * then by id string. The first call stores it in ALL_ALLOWED and every later call returns that
     * same list. It is unmodifiable, so an add or remove throws UnsupportedOperationException, and
     * callers must copy it to reorder it.
     */
    public static List<class_1799> getAllAllowedItems() {
        // The class_1799 objects inside are the same instances on every call, not copies, so
        // changing one through a returned reference changes what later callers see.
        if (ALL_ALLOWED != null) {
            return ALL_ALLOWED;
        }

        // Filled and sorted here, and wrapped only after sorting finishes, so the list stored in
        // ALL_ALLOWED is already in final order.
        List<class_1799> list = new ArrayList<>();

        // Iteration order of class_7923.field_41178 does not affect the result, because the list
        // is fully re-sorted afterwards.
        for (class_1792 item : class_7923.field_41178) {
            // Exclude air from the list.
            if (item == class_1802.field_8162) continue;

            // Only include vanilla (minecraft) items.
            class_2960 id = class_7923.field_41178.method_10221(item);
            // Entries under any other method_12836() are skipped before isAllowed runs, so the
            // "upgrader" rejection inside isAllowed never fires on this path; it matters only for
            // callers that pass such a class_1799 to isAllowed directly.
            if (id == null || !id.method_12836().equals("minecraft")) {
                continue;
            }

            // This one fresh class_1799 per class_1792 is what both isAllowed and the sort's
            // getValue see, so the list order reflects whatever count and method_7919() the
            // class_1799 constructor gives it.
            class_1799 stack = new class_1799(item);
            // BLACKLIST keys and spawn-egg paths drop out here; the null-id check inside isAllowed
            // cannot fail on this path because the id was already found non-null above.
            if (isAllowed(stack)) {
                list.add(stack);
            }
        }

        // Sort by item value (from lower to higher), ties broken by identifier.
        list.sort(Comparator
                .comparingDouble(ItemValue::getValue)
                .thenComparing(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()));

        // Sort example: two entries at 25.0 are ordered by their id strings, while a 1.000663
        // entry comes before either of them. clampUnitValue keeps NaN out of getValue, so
        // comparingDouble sees a consistent order. Wrapping with unmodifiableList stops callers
        // from changing the cached list itself.
        ALL_ALLOWED = Collections.unmodifiableList(list);
        // Returns the reference just stored, so the first call and every later one hand out a
        // single shared list.
        return ALL_ALLOWED;
    }
}
