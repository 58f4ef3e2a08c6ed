/*
 * Common entry point that only logs one fixed line at startup; MOD_ID also names the config file,
 * key category and config id.
 */
package de.tordanex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HideArmorMod implements ModInitializer {
    public static final String MOD_ID = "hidearmormod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("The Rabbit was always right");
    }
}
