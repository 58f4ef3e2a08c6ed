// YACL stand-in: puts a field on the generated screen.
package dev.isxander.yacl3.config.v2.api.autogen;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoGen {
    String category();

    String group();
}
