// YACL stand-in: marks a field that is saved.
package dev.isxander.yacl3.config.v2.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialEntry {
}
