/*
 * Whose armor gets hidden: only the client's own player, or everyone.
 */
package de.tordanex.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum VisibilityType {
    PLAYER,
    EVERYONE
}
