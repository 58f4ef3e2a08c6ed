// Minecraft stand-in: Screen, printed as its content.
package net.minecraft;

public class class_437 {
    private final String content;

    public class_437(String content) { this.content = content; }

    @Override public String toString() { return content; }
}
