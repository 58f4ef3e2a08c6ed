// Minecraft stand-in: OrderedRenderCommandQueue, collecting what is drawn.
package net.minecraft;

public class class_11659 {
    final StringBuilder drawn = new StringBuilder();

    @Override public String toString() { return drawn.toString(); }
}
