/*
 * Wires the client side: using the upgrader item opens UpgraderScreen, and results sent by the
 * server are passed to that screen if it is still the open one.
 */
package ru.ralmetix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_310;
import net.minecraft.class_437;

import ru.ralmetix.Upgrader;
import ru.ralmetix.network.UpgradeResultPayload;
import ru.ralmetix.screen.UpgraderScreen;

public class UpgraderClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Only when world.field_9236 is set and the held stack is the upgrader does the screen
            // open; every other use returns method_22430 with the held stack untouched.
            if (world.field_9236 && player.method_5998(hand).method_31574(Upgrader.UPGRADER)) {
                class_310.method_1551().method_1507(new UpgraderScreen());
                return class_1271.method_22427(player.method_5998(hand));
            }
            return class_1271.method_22430(player.method_5998(hand));
        });

        ClientPlayNetworking.registerGlobalReceiver(UpgradeResultPayload.ID, (payload, context) ->
            context.client().execute(() -> {
                class_437 currentScreen = context.client().field_1755;
                if (currentScreen instanceof UpgraderScreen screen) {
                    screen.acceptServerResult(payload);
                }
            })
        );

        Upgrader.LOGGER.info("Upgrader Client загружен — GUI готово");
    }
}
