// Minecraft stand-in: the client; a tick per input line (its letters are key presses), then a frame.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    private static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};

    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        List<class_1297> world = List.of(client.field_1724, new class_1297(class_1299.field_6097, "other"), new class_1297(class_1299.field_6051, "zombie"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Minecraft's Main starts the real client, but this one is driven by standard input. A
        // ':modmenu' line prints each modmenu config screen without a tick, and other lines press
        // their upper-cased characters, which equal the GLFW key codes for letters.
        for (String line; (line = input.readLine()) != null; ) {
            if (line.equals(":modmenu")) {
                for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                    System.out.println(api.getModConfigScreenFactory().create(null));
                }
                continue;
            }
            line.toUpperCase().chars().forEach(class_304::press);
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
            for (class_1297 entity : world) {
                class_10034 state = entity.type == class_1299.field_6097 ? new class_10055() : new class_10034();
                new class_897().method_62354(entity, state, 0);
                class_11659 queue = new class_11659();
                for (class_1304 slot : class_1304.values()) {
                    new class_970().method_4169(new class_4587(), queue, new class_1799(PIECES[slot.ordinal()]), slot, 0, state);
                }
                System.out.println(entity.name + ":" + queue);
            }
        }
    }
}
