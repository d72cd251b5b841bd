/*
 * Item class for the upgrader: it adds two tooltip lines and answers every use with method_22427
 * on the held stack, leaving the screen to the client's use callback.
 */
package ru.ralmetix.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class UpgraderItem extends class_1792 {

    public UpgraderItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                            List<class_2561> tooltip, class_1836 type) {
        // A fixed literal line in one format, then a translatable description keyed
        // item.upgrader.upgrader.desc in another.
        tooltip.add(class_2561.method_43470("Апгрейдер").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("item.upgrader.upgrader.desc")
                        .method_27692(class_124.field_1080));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22427(user.method_5998(hand));
    }
}
