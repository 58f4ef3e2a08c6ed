/*
 * Cancels the drawing of single armor pieces by hooking the start of class_970's method_4169,
 * which receives the item, its slot and the class_10034 state. It does nothing unless hide_armor
 * is on and the state passes the mob filter. It then calls shouldCancelRender. In PLAYER mode that
 * method compares the entity stored on the state by EntityRendererMixin with the client's player,
 * and in every mode it finally reads the toggle for the slot.
 */
package de.tordanex.mixin.client;

import de.tordanex.config.ModConfig;
import de.tordanex.config.VisibilityType;
import de.tordanex.ext.PlayerEntityRenderStateExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public class ArmorFeatureRendererMixin {
    @Inject(method = "method_4169(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_1799;Lnet/minecraft/class_1304;ILnet/minecraft/class_10034;)V", at = @At("HEAD"), cancellable = true)
    private void onRenderArmor(class_4587 matrices, class_11659 orderedRenderCommandQueue, class_1799 stack, class_1304 armorSlot, int light, class_10034 bipedEntityRenderState, CallbackInfo ci) {
        // Skips states whose field_58171 differs from class_1299.field_6097 unless
        // should_toggle_mobs is on; returning without ci.cancel() lets the original method draw
        // the piece.
        if (!ModConfig.HANDLER.instance().should_toggle_mobs && !bipedEntityRenderState.field_58171.equals(class_1299.field_6097)) return;
        if (!ModConfig.HANDLER.instance().hide_armor) return;

        if (shouldCancelRender(armorSlot, bipedEntityRenderState)) {
            ci.cancel();
        }
    }

    @Unique
    private boolean shouldCancelRender(class_1304 slot, class_10034 bipedEntityRenderState) {
        if (ModConfig.HANDLER.instance().type == VisibilityType.PLAYER){
            // Compared by reference against the entity EntityRendererMixin stored on this state; a
            // state that is no player state is not the client's player.
            if (!(bipedEntityRenderState instanceof PlayerEntityRenderStateExt playerState) || playerState.getPlayer() != class_310.method_1551().field_1724) return false;
        }
        // Example: with hide_armor on, EVERYONE and toggle_helmet false, the helmet slot gives
        // false and is drawn while the chestplate is cancelled; slots other than these four are
        // always drawn.
        return switch (slot) {
            case field_6169 -> ModConfig.HANDLER.instance().toggle_helmet;
            case field_6174 -> ModConfig.HANDLER.instance().toggle_chestplate;
            case field_6172 -> ModConfig.HANDLER.instance().toggle_leggings;
            case field_6166 -> ModConfig.HANDLER.instance().toggle_boots;
            default -> false;
        };
    }
}
