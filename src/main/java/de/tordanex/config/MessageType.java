/*
 * Where toggle messages go: chat or the action bar.
 */
package de.tordanex.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum MessageType {
    CHAT,
    ACTION_BAR
}
