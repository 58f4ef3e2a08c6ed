// Minecraft stand-in: EntityRenderState.
package net.minecraft;

public class class_10017 {
    public class_1299 field_58171;
}
