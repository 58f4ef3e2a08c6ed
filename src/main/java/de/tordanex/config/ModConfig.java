/*
 * Holds every user setting for armor hiding, the toggle message and its colours in one shared
 * instance managed by HANDLER. HANDLER writes each @SerialEntry field with Gson to a JSON file in
 * the Fabric config directory. The @AutoGen annotations let YACL build a settings screen grouped
 * into the messages, appearance and visibility categories. The client initializer loads this
 * instance and saves it after each key toggle, and the render mixins read it on every call, so all
 * code sees the current values.
 */
package de.tordanex.config;

import de.tordanex.HideArmorMod;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.autogen.AutoGen;
import dev.isxander.yacl3.config.v2.api.autogen.ColorField;
import dev.isxander.yacl3.config.v2.api.autogen.EnumCycler;
import dev.isxander.yacl3.config.v2.api.autogen.StringField;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import java.awt.Color;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ModConfig {
    /**
     * Resolved once at class load; with MOD_ID "hidearmormod" the file is named
     * hidearmormod_config.json.
     */
    public static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve(HideArmorMod.MOD_ID+"_config.json");
    /**
     * Built at class load, so the first access to ModConfig, normally HANDLER.load() in the client
     * initializer, creates it; instance() returns the shared object that load() and save() work
     * on.
     */
    public static final ConfigClassHandler<ModConfig> HANDLER = ConfigClassHandler.createBuilder(ModConfig.class)
            .id(class_2960.method_60655(HideArmorMod.MOD_ID, "config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(CONFIG_PATH)
                    .build())
            .build();

    //region messages category
    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "messages", group = "messages")
    public boolean show_message = true;

    /**
     * Only ACTION_BAR sends the message to the action bar; CHAT sends it to chat.
     */
    @SerialEntry
    @EnumCycler
    @AutoGen(category = "messages", group = "messages")
    public MessageType messageType = MessageType.ACTION_BAR;

    /**
     * The message is built as prefix + ": " + visible or hidden, so with the defaults a hide shows
     * "Armor: Hidden".
     */
    @SerialEntry
    @StringField
    @AutoGen(category = "messages", group = "messages")
    public String prefix = "Armor";

    @SerialEntry
    @StringField
    @AutoGen(category = "messages", group = "messages")
    public String visible = "Visible";

    @SerialEntry
    @StringField
    @AutoGen(category = "messages", group = "messages")
    public String hidden = "Hidden";
    //endregion

    //region appearance category
    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "appearance", group = "appearance")
    public boolean colored_message = true;

    /**
     * Read only when colored_message is true, through getRGB().
     */
    @SerialEntry
    @ColorField
    @AutoGen(category = "appearance", group = "appearance")
    public Color color_prefix = new Color(0xFFAA00);

    @SerialEntry
    @ColorField
    @AutoGen(category = "appearance", group = "appearance")
    public Color color_visible = new Color(0x55FF55);

    @SerialEntry
    @ColorField
    @AutoGen(category = "appearance", group = "appearance")
    public Color color_hidden = new Color(0xFF5555);
    //endregion

    //region visibility category
    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "visibility", group = "visibility")
    public boolean hide_armor = false;

    /**
     * EVERYONE hides armor on every render state that passes the mob check; PLAYER hides it only
     * on the state tied to the client's own player.
     */
    @SerialEntry
    @EnumCycler
    @AutoGen(category = "visibility", group = "visibility")
    public VisibilityType type = VisibilityType.EVERYONE;

    /**
     * When false, only render states whose entity type is class_1299.field_6097 are affected; when
     * true, other entity types that reach the same armor code are affected too.
     */
    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "visibility", group = "visibility")
    public boolean should_toggle_mobs = false;

    /**
     * Each slot flag matters only while hide_armor is on; a false flag keeps that piece drawn.
     */
    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "visibility", group = "visibility")
    public boolean toggle_helmet = true;

    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "visibility", group = "visibility")
    public boolean toggle_chestplate = true;

    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "visibility", group = "visibility")
    public boolean toggle_leggings = true;

    @SerialEntry
    @dev.isxander.yacl3.config.v2.api.autogen.Boolean(colored = true)
    @AutoGen(category = "visibility", group = "visibility")
    public boolean toggle_boots = true;
    //endregion

    public ModConfig() {}

    /**
     * Builds a new YACL screen from the annotations on each call; parent may be null.
     */
    public static class_437 createScreen(@Nullable class_437 parent) {
        return HANDLER.generateGui().generateScreen(parent);
    }

    /**
     * An instance method so that ModMenu can use a method reference as its screen factory; it asks
     * the loader for the YACL mod id before delegating to the static createScreen.
     */
    public class_437 createConfigScreen(class_437 parent) {
        if (FabricLoader.getInstance().isModLoaded("yet_another_config_lib_v3")) {
            return ModConfig.createScreen(parent);
        }
        return null;
    }
}
