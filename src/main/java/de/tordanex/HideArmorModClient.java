/*
 * Client setup that loads the saved config, registers a key binding whose default key is GLFW H,
 * and after every client tick flips hide_armor once for each true result of the binding's
 * method_1436. Each flip is saved at once. If show_message is on, the player also gets a message
 * made of prefix, ": " and the visible or hidden text, in colour or plain, on the action bar or in
 * chat depending on messageType. The armor mixins read the same hide_armor flag from
 * ModConfig.HANDLER.instance().
 */
package de.tordanex;

import de.tordanex.config.MessageType;
import de.tordanex.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class HideArmorModClient implements ClientModInitializer {
    /**
     * Held statically so the tick lambda can poll the binding registered in onInitializeClient.
     */
    private static class_304 hideArmorKeyBinding;

    @Override
    public void onInitializeClient() {
        // Loads before the tick handler is registered, so the first toggle flips the saved state
        // rather than the defaults.
        ModConfig.HANDLER.load();

        hideArmorKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.hidearmormod.toggle_armor",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                class_304.class_11900.method_74698(class_2960.method_60655(HideArmorMod.MOD_ID, "general"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A while rather than an if, so several true results in one tick each flip the flag:
            // two flips in one tick leave it unchanged but still send two messages.
            while (hideArmorKeyBinding.method_1436()) {
                ModConfig.HANDLER.instance().hide_armor = !ModConfig.HANDLER.instance().hide_armor;
                // Saved on every flip so the chosen state survives a restart.
                ModConfig.HANDLER.save();
                if (ModConfig.HANDLER.instance().show_message) {
                    if (ModConfig.HANDLER.instance().colored_message) {
                        // the ": " separator takes the prefix colour as well
                        client.field_1724.method_7353(
                                class_2561.method_43470(ModConfig.HANDLER.instance().prefix)
                                        .method_27693(": ")
                                        .method_54663(ModConfig.HANDLER.instance().color_prefix.getRGB())
                                        .method_10852(class_2561.method_43470(ModConfig.HANDLER.instance().hide_armor ? ModConfig.HANDLER.instance().hidden : ModConfig.HANDLER.instance().visible)
                                                .method_54663(ModConfig.HANDLER.instance().hide_armor ? ModConfig.HANDLER.instance().color_hidden.getRGB() : ModConfig.HANDLER.instance().color_visible.getRGB())
                                        )
                                , ModConfig.HANDLER.instance().messageType == MessageType.ACTION_BAR);
                    } else {
                        // Plain variant with the same text and no colour; the second argument is
                        // true only when messageType is ACTION_BAR.
                        client.field_1724.method_7353(
                                class_2561.method_43470(ModConfig.HANDLER.instance().prefix)
                                        .method_27693(": ")
                                        .method_10852(class_2561.method_43470(ModConfig.HANDLER.instance().hide_armor ? ModConfig.HANDLER.instance().hidden : ModConfig.HANDLER.instance().visible))
                                , ModConfig.HANDLER.instance().messageType == MessageType.ACTION_BAR);
                    }
                }
            }
        });
    }
}
