// Minecraft stand-in: ArmorFeatureRenderer.
package net.minecraft;

public class class_970 {
    public void method_4169(class_4587 matrices, class_11659 queue, class_1799 stack, class_1304 slot, int light, class_10034 state) {
        // Appends every stack for any slot, while Minecraft draws only armour equippable in that
        // slot.
        queue.drawn.append(' ').append(stack);
    }
}
