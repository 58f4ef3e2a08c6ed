/*
 * Lets a class_10055 render state hold the entity it was last updated from.
 */
package de.tordanex.ext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

@Environment(EnvType.CLIENT)
public interface PlayerEntityRenderStateExt {
    void setPlayer(class_1297 entity);
    class_1297 getPlayer();
}
