// Minecraft stand-in: MutableText, printed with <#RRGGBB> before each part with its own colour.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private Integer color;

    class_5250(String text) { this.text = text; }

    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }

    public class_5250 method_54663(int color) {
        this.color = color & 0xFFFFFF;
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        // A part without its own colour prints none, though Minecraft's siblings inherit their
        // parent's style when drawn.
        StringBuilder out = new StringBuilder(color == null ? "" : String.format("<#%06X>", color)).append(text);
        siblings.forEach(out::append);
        return out.toString();
    }
}
